/*
 * Implements MediaDao on a Room database, writing and reading MediaItem rows through prepared SQL
 * held by Room helper objects. Writes go through one insertion adapter and one shared delete
 * statement, and each runs inside its own transaction. Reads turn every cursor row into a
 * MediaItem by looking up five columns by name. getAll does this once on the calling thread, while
 * getAllLiveData and getByPath hand the same mapping to Room's invalidation tracker, so the list
 * is recomputed whenever the watched table changes. The SQL text and column names come from
 * decoder calls at each use.
 */
package app.media.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.util.text.codec.StringDecoder;
import app.media.core.data.model.MediaItem;

public final class RecordDaoImpl implements MediaDao {
    /**
     * Database that every statement and query in this class runs against; its transaction and
     * thread checks guard each write.
     */
    public final RoomDatabase db;

    /**
     * Binds a MediaItem's five fields to positions 1 to 5 of the insert SQL; nullable fields
     * become SQL NULL instead of failing.
     */
    public final EntityInsertionAdapter<MediaItem> insertionAdapter;

    /**
     * Compiled once and reused by deleteById; acquire and release must stay paired so the cached
     * statement is free for the next caller.
     */
    public final SharedSQLiteStatement deleteStatement;

    public RecordDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<MediaItem>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[] {}, 62);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MediaItem media) {
                // The id is a primitive long, so it is always bound as a value and never as NULL;
                // for example, id 0 is written as 0.
                statement.bindLong(1, media.id);
                // Each nullable field gets its own null check because bindString and bindLong take
                // non-null values; a null dateAdded would throw when unboxed to long.
                if (media.path == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, media.path);
                }
                if (media.dateAdded == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, media.dateAdded);
                }
                if (media.title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, media.title);
                }
                if (media.size == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, media.size);
                }
            }
        };
        new AtomicBoolean(false);
        // Room reuses this statement's compiled form across calls instead of preparing the SQL
        // anew each time.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 220);
                return oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 28);
            }
        };
    }

    @Override
    public void deleteById(long id) {
        // Fails fast inside a suspending transaction, before any statement is taken from the
        // shared cache.
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        // Position 1 is the only parameter, and it is bound before the transaction begins.
        statement.bindLong(1, id);
        this.db.assertNotMainThread();
        // The transaction wraps the single delete; without setTransactionSuccessful,
        // endTransaction rolls it back, so an exception from executeUpdateDelete leaves the table
        // unchanged.
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // hand the cached statement back
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public long insert(MediaItem record) {
        this.db.assertNotSuspendingTransaction();
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        long rowId;
        try {
            // insertAndReturnId binds the item through the adapter above and returns the new row
            // id, which is passed to the caller after the commit.
            rowId = this.insertionAdapter.insertAndReturnId(record);
            this.db.setTransactionSuccessful();
        } finally {
            // Ending in finally means a failed insert still closes the transaction, rolled back
            // because it was never marked successful; the exception then propagates and no rowId
            // is returned.
            this.db.endTransaction();
        }
        return rowId;
    }

    @Override
    public LiveData<List<MediaItem>> getAllLiveData() {
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 78);
        // Zero arguments means the query takes no parameters; the same acquired query object is
        // reused by every recomputation of the LiveData.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 220), 0);
        // Room recomputes the list by calling call() whenever the named table is invalidated;
        // false means the read is not wrapped in a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode(new byte[] {}, 75)}, false, new Callable<List<MediaItem>>() {
            @Override
            public void finalize() {
                // Released only when the callable is collected, because the LiveData may call
                // call() again after any later change and needs the query until then.
                roomQuery.release();
            }

            @Override
            public List<MediaItem> call() throws Exception {
                Cursor query = DBUtil.query(RecordDaoImpl.this.db, roomQuery, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent,
                    // so a schema mismatch surfaces at the first read instead of as wrong values.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(query, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 70));
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[] {}, 213));
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[] {}, 38));
                    int valueColumn = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[] {}, 154));
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[] {}, 172));
                    // Sized to the row count; an empty result yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Columns holding NULL become null for the String and Long arguments; the
                        // others are boxed with Long.valueOf or read as strings.
                        MediaItem mediaItem2 = new MediaItem(query.getLong(idColumn), query.isNull(nameColumn) ? null : query.getString(nameColumn), query.isNull(createdAtColumn) ? null : Long.valueOf(query.getLong(createdAtColumn)), query.isNull(valueColumn) ? null : query.getString(valueColumn), query.isNull(updatedAtColumn) ? null : Long.valueOf(query.getLong(updatedAtColumn)));
                        arrayList.add(mediaItem2);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, even when mapping throws; the query itself
                    // stays alive for the next run.
                    query.close();
                }
            }
        });
    }

    @Override
    public List<MediaItem> getAll() {
        StringDecoder.decode(new byte[] {}, 172);
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 173), 0);
        this.db.assertNotSuspendingTransaction();
        // This read runs on the calling thread and blocks it until every row is mapped.
        Cursor query = DBUtil.query(this.db, roomQuery, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[] {}, 46));
            int nameColumn = CursorUtil.getColumnIndexOrThrow(query, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 110));
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(query, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 15));
            int valueColumn = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[] {}, 126));
            int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[] {}, 136));
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                MediaItem mediaItem2 = new MediaItem(query.getLong(idColumn), query.isNull(nameColumn) ? null : query.getString(nameColumn), query.isNull(createdAtColumn) ? null : Long.valueOf(query.getLong(createdAtColumn)), query.isNull(valueColumn) ? null : query.getString(valueColumn), query.isNull(updatedAtColumn) ? null : Long.valueOf(query.getLong(updatedAtColumn)));
                arrayList.add(mediaItem2);
            }
            return arrayList;
        } finally {
            query.close();
            // The query is released at once because it is used a single time, unlike the LiveData
            // readers, which keep theirs.
            roomQuery.release();
        }
    }

    @Override
    public LiveData<List<MediaItem>> getByPath(String str) {
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 7);
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 245), 1);
        // The path is the query's only parameter, at position 1; it is bound once, so every later
        // recomputation filters by the same path.
        roomQuery.bindString(1, str);
        // Uses the same table-name expression as getAllLiveData, so any change to that table
        // reruns this filtered query even when no matching row changed.
        return this.db.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode(new byte[] {}, 75)}, false, new Callable<List<MediaItem>>() {
            @Override
            public void finalize() {
                // As in getAllLiveData, the bound query lives as long as the callable.
                roomQuery.release();
            }

            @Override
            public List<MediaItem> call() throws Exception {
                Cursor query = DBUtil.query(RecordDaoImpl.this.db, roomQuery, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[] {}, 55));
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[] {}, 38));
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[] {}, 2));
                    int valueColumn = CursorUtil.getColumnIndexOrThrow(query, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 232));
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[] {}, 20));
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Same row mapping as the other readers: the constructor arguments follow
                        // the long, String, Long, String, Long order that bind writes on insert.
                        MediaItem mediaItem2 = new MediaItem(query.getLong(idColumn), query.isNull(nameColumn) ? null : query.getString(nameColumn), query.isNull(createdAtColumn) ? null : Long.valueOf(query.getLong(createdAtColumn)), query.isNull(valueColumn) ? null : query.getString(valueColumn), query.isNull(updatedAtColumn) ? null : Long.valueOf(query.getLong(updatedAtColumn)));
                        arrayList.add(mediaItem2);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }
}
