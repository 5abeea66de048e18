// Stand-in for Square's sqlbrite (com.squareup.sqlbrite3.BriteDatabase), not served here: plain queries on the helper's database.
package com.squareup.sqlbrite3;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

public final class BriteDatabase {
    private final SupportSQLiteOpenHelper helper;
    private final SqlBrite.Logger logger;

    public BriteDatabase(SupportSQLiteOpenHelper helper, SqlBrite.Logger logger, Scheduler scheduler,
                         ObservableTransformer<Object, Object> queryTransformer) {
        this.helper = helper;
        this.logger = logger;
    }

    public Cursor query(String sql, Object... args) {
        logger.log("QUERY\n  sql: " + sql);
        return helper.getReadableDatabase().query(new SimpleSQLiteQuery(sql, args));
    }
}
