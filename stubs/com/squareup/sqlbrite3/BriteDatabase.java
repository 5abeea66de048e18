// Stand-in for Square's sqlbrite (com.squareup.sqlbrite3.BriteDatabase), not served here: plain queries, inserts and updates on the helper's database.
package com.squareup.sqlbrite3;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

public final class BriteDatabase {
    private final SupportSQLiteOpenHelper helper;
    private final SqlBrite.Logger logger;

    /**
     * The scheduler and transformer are ignored; sqlbrite applies them to createQuery observables.
     */
    public BriteDatabase(SupportSQLiteOpenHelper helper, SqlBrite.Logger logger, Scheduler scheduler,
                         ObservableTransformer<Object, Object> queryTransformer) {
        this.helper = helper;
        this.logger = logger;
    }

    public Cursor query(String sql, Object... args) {
        // Always logs here, while sqlbrite logs only after setLoggingEnabled(true).
        logger.log("QUERY\n  sql: " + sql);
        return helper.getReadableDatabase().query(new SimpleSQLiteQuery(sql, args));
    }

    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        logger.log("INSERT\n  table: " + table);
        return helper.getWritableDatabase().insert(table, conflictAlgorithm, values);
    }

    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
        logger.log("UPDATE\n  table: " + table);
        return helper.getWritableDatabase().update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }
}
