/*
 * Reads RecordData rows from a Room database through three query methods that share one
 * RoomDatabase handle. fetchPages and savePages each build SQL from a decoded prefix plus one
 * placeholder per list element, bind the elements in order, run the query and map every row.
 * loadAll runs a fixed query with no bound arguments. Every method looks up ten columns by name
 * once, then turns each cursor row into a RecordData, with SQL NULL becoming Java null, and frees
 * the cursor and pooled query in a finally block.
 */
package app.ad.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.autosize.lifecycle.data.model.RecordData;
import app.common.sql.codec.QueryDecoder;
import app.common.text.codec.TextDecoder;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import support.text.StringDecoder;

/**
 * Implements PageService as a stateless wrapper around the database, so concurrent calls share
 * only __db.
 */
public final class RecordDaoImpl implements PageService {
    /**
     * Database that every query runs against; the constructor stores it as given, without a null
     * check.
     */
    public final RoomDatabase __db;

    public RecordDaoImpl(RoomDatabase database) {
        this.__db = database;
    }

    /**
     * Returns one RecordData per result row, in cursor order, or an empty list when nothing
     * matches.
     */
    @Override
    public List<RecordData> fetchPages(List<String> list) {
        StringBuilder builder = new StringBuilder();
        builder.append(TextDecoder.decode(new byte[]{}, 204));
        int size = list.size();
        // Adds one placeholder per element, so a list of three adds three markers that are bound
        // at indexes 1, 2 and 3 below; an empty list adds none.
        StringUtil.appendPlaceholders(builder, size);
        // The declared argument count must equal the number of placeholders, which is why it is
        // the list size.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(QueryDecoder.joinQuery(new byte[]{}, 83, builder), size + 0);
        // SQLite bind indexes start at 1, not 0.
        int i3 = 1;
        for (String str : list) {
            // A null element is bound as SQL NULL rather than skipped, so the index still advances
            // and later elements keep their positions.
            if (str == null) {
                acquire.bindNull(i3);
            } else {
                acquire.bindString(i3, str);
            }
            i3++;
        }
        // Room throws here if the call is made inside a suspending transaction, before any cursor
        // is opened.
        this.__db.assertNotSuspendingTransaction();
        // Passes no cancellation signal, so the query cannot be cancelled once started.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        ArrayList<RecordData> arrayList;
        try {
            // Each lookup throws if the column is missing from the result, so a schema change
            // fails here before any row is read. The ten indexes must stay in the order the
            // RecordData constructor expects.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 64));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 149));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 144));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 127));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 159));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 79));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 183));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 250));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 104));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 55));
            // Sizes the list to the row count, so it does not grow while the loop fills it.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Every column is checked with isNull first, because getLong or getInt on a NULL
                // column would return 0 instead of null.
                Long valueOf = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
                // Constructor arguments run in the order Long, String, String, Integer, Integer,
                // String, String, String, Integer, String. Reordering the index variables would
                // put values into the wrong fields without any error.
                arrayList.add(new RecordData(valueOf, query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4)), query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9)), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10)));
            }
        } finally {
            // The cursor is closed before the query is released, and both steps run even when a
            // column lookup throws.
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    /**
     * Despite its name, this runs a read query that follows the same bind-and-map steps as
     * fetchPages, with its own SQL prefix and column names.
     */
    @Override
    public List<RecordData> savePages(List<String> list) {
        StringBuilder builder = new StringBuilder();
        builder.append(TextDecoder.decode(new byte[]{}, 99));
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        // The query text is built by QueryDecoder.buildQuery rather than joinQuery, and the
        // argument count again equals the list size.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(QueryDecoder.buildQuery(new byte[]{}, 64, builder), size + 0);
        int i3 = 1;
        for (String str : list) {
            if (str == null) {
                acquire.bindNull(i3);
            } else {
                acquire.bindString(i3, str);
            }
            i3++;
        }
        // Same check as in fetchPages, made before the cursor is opened.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        ArrayList<RecordData> arrayList;
        try {
            // These column names are resolved independently of the other two methods, so each
            // method's SQL must return every one of them.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 164));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 138));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 228));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 19));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 133));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 188));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 187));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 120));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 220));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 157));
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                Long valueOf = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
                // Builds the same ten-field RecordData shape as fetchPages, so both results can be
                // handled alike.
                arrayList.add(new RecordData(valueOf, query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4)), query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9)), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10)));
            }
        } finally {
            // Runs even if mapping throws, so the pooled query is always released.
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    /**
     * Returns every row the fixed query yields; an empty table gives an empty list.
     */
    @Override
    public List<RecordData> loadAll() {
        StringDecoder.decode(new byte[]{}, 225);
        // The argument count is 0 because this SQL has no placeholders to bind.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 51), 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        ArrayList<RecordData> arrayList;
        try {
            // If any of the ten columns is missing, the lookup throws before the loop, and the
            // finally block still closes the cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 111));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 44));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 47));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 184));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 80));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 46));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 199));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 218));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 129));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 134));
            // Capacity comes from the row count reported by the cursor.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                Long valueOf = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
                arrayList.add(new RecordData(valueOf, query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4)), query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9)), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10)));
            }
        } finally {
            query.close();
            acquire.release();
        }
        // The list is built fresh for each call, so callers can change it without affecting later
        // queries.
        return arrayList;
    }
}
