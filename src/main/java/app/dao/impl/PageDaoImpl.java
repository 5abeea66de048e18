/*
 * Implements a Room data access object for PageKey rows on top of a RoomDatabase; every operation
 * runs as a coroutine through CoroutinesRoom.execute and finishes through the passed Continuation.
 * The two query methods build a RoomSQLiteQuery on the calling thread, map cursor rows into
 * PageKey objects inside the callable, and release the query afterward. The insert, delete and
 * clear methods each run inside an explicit transaction that is committed only if the work
 * completes without throwing. SQL text and column names come from decoder calls at run time rather
 * than being written inline.
 */
package app.dao.impl;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.core.text.codec.strings.StringDecoder;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import storage.text.KeyEvent;

public final class PageDaoImpl implements PageKeyDao {

    public final RoomDatabase database;
    /**
     * Both adapters and the shared statement are created once in the constructor and reused by
     * every call on this instance.
     */
    public final EntityInsertionAdapter<PageKey> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<PageKey> deleteAdapter;
    public final SharedSQLiteStatement sharedStatement;

    public PageDaoImpl(RoomDatabase database) {
        this.database = database;

        // The insert binding puts pageCount in parameter 1 (SQL NULL when it is absent), then the
        // long and int fields in 2 and 3; this order must match the placeholders in the decoded
        // insert SQL.
        this.insertAdapter = new EntityInsertionAdapter<PageKey>(database) {

            @Override
            public String createQuery() {
                return KeyEvent.decode(new byte[]{}, 157);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PageKey item) {
                final PageKey entity = item;
                if (entity.pageCount == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.pageCount);
                }
                statement.bindLong(2, entity.timestamp);
                statement.bindLong(3, entity.index);
            }
        };

        // Binds only pageCount, so the statement used by delete picks rows by that single value; a
        // null pageCount is bound as NULL.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PageKey>(database) {

            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 169);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PageKey item) {
                final PageKey entity = item;
                if (entity.pageCount == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.pageCount);
                }
            }
        };

        // The statement used by clearAll is shared across calls: acquire hands out a compiled
        // instance, and it must be given back with release.
        this.sharedStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Result is not used.
                KeyEvent.decode(new byte[]{}, 168);
                return StringDecoder.decode(new byte[]{}, 55);
            }
        };
    }

    /**
     * Acquires a query with zero bind arguments and runs it outside a transaction (the false
     * flag), passing a CancellationSignal so a cancelled coroutine can abort the read.
     */
    @Override
    public Object getAllPages(Continuation<? super List<PageKey>> continuation) {
        // Result is not used.
        KeyEvent.decode(new byte[]{}, 248);
        final String sql = StringDecoder.decode(new byte[]{}, 101);
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<PageKey>>() {
            @Override
            public List<PageKey> call() throws Exception {
                Cursor query = DBUtil.query(PageDaoImpl.this.database, statement, false, null);
                try {
                    // Each lookup throws if the result has no column of that name, so the decoded
                    // names must match the table's columns.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, KeyEvent.decode(new byte[]{}, 102));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 89));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 181));
                    // The list is presized to the row count; an empty result gives an empty list,
                    // never null.
                    ArrayList<PageKey> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // The second and third columns feed the long and int constructor
                        // arguments. The first fills pageCount afterward, checked with isNull
                        // first because getInt alone would turn a NULL cell into 0.
                        PageKey newPage = new PageKey(query.getLong(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3));
                        newPage.pageCount = query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow));
                        arrayList.add(newPage);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final PageKey[] keys, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Fails fast if called inside a suspending transaction. endTransaction in the
                // finally rolls back unless setTransactionSuccessful was reached.
                PageDaoImpl.this.database.assertNotSuspendingTransaction();
                PageDaoImpl.this.database.beginTransaction();
                try {
                    // Runs the bound statement once per key in the array; an empty array changes
                    // nothing but still commits.
                    PageDaoImpl.this.deleteAdapter.handleMultiple(keys);
                    PageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PageDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins and released after
                // endTransaction in the finally, so the shared instance is returned on success and
                // on failure.
                final SupportSQLiteStatement acquire = PageDaoImpl.this.sharedStatement.acquire();
                PageDaoImpl.this.database.assertNotSuspendingTransaction();
                PageDaoImpl.this.database.beginTransaction();
                try {
                    acquire.execute();
                    PageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PageDaoImpl.this.database.endTransaction();
                    PageDaoImpl.this.sharedStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertPages(final PageKey[] pages, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                PageDaoImpl.this.database.assertNotSuspendingTransaction();
                PageDaoImpl.this.database.beginTransaction();
                try {
                    // The whole array is inserted in one transaction; if one row fails, the rows
                    // already inserted from this batch are rolled back too.
                    PageDaoImpl.this.insertAdapter.insert(pages);
                    PageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PageDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadPagesSince(long timestamp, Continuation<? super List<PageKey>> continuation) {
        // Result is not used.
        KeyEvent.decode(new byte[]{}, 208);
        final String sql = KeyEvent.decode(new byte[]{}, 59);
        // The one bind argument puts timestamp in placeholder 1 before the query runs, so the
        // decoded SQL must hold exactly one placeholder.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, timestamp);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<PageKey>>() {
            @Override
            public List<PageKey> call() throws Exception {
                Cursor query = DBUtil.query(PageDaoImpl.this.database, statement, false, null);
                try {
                    // Rows are mapped exactly as in getAllPages, using this query's own decoded
                    // column names.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, KeyEvent.decode(new byte[]{}, 114));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, KeyEvent.decode(new byte[]{}, 178));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, KeyEvent.decode(new byte[]{}, 47));
                    ArrayList<PageKey> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        PageKey newPage = new PageKey(query.getLong(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3));
                        newPage.pageCount = query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow));
                        arrayList.add(newPage);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
