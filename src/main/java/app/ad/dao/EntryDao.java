/*
 * Runs a Room query that selects rows by one string key and maps at most the first row into an
 * ItemRecord. The key is bound as the single query argument, the cursor is read on the calling
 * thread, and the cursor and statement are both released even when reading throws.
 */
package app.ad.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.autosize.lifecycle.data.model.ItemRecord;
import app.base.util.text.codec.StringCodec;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import lib.text.StringDecoder;
import androidx.room.util.CursorUtil;

public final class EntryDao implements EntryResolver {

    public final RoomDatabase db;

    public EntryDao(RoomDatabase db) {
        this.db = db;
    }

    /**
     * Looks up a single record by the given key; returns null when no row matches.
     */
    @Override // app.ad.dao.EntryResolver
    public ItemRecord resolve(String str) {
        StringDecoder.decodeString(new byte[]{}, 43);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decodeString(new byte[]{}, 231), 1);
        statement.bindString(1, str);
        // Room throws here if this blocking read is made inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        ItemRecord record = null;
        Cursor cursor = DBUtil.query(this.db, statement, false, null);
        try {
            // Column indexes are looked up once by name; a missing column throws
            // IllegalArgumentException before any row is read.
            int longIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 235));
            int intIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 115));
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decodeString(new byte[]{}, 253));
            int extraIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode(new byte[]{}, 145));
            if (cursor.moveToFirst()) {
                // Each column is checked for SQL NULL first, so absent values become null fields
                // instead of 0 or other primitive defaults.
                Long valueOf = cursor.isNull(longIndex) ? null : Long.valueOf(cursor.getLong(longIndex));
                Integer valueOf2 = cursor.isNull(intIndex) ? null : Integer.valueOf(cursor.getInt(intIndex));
                String string = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                record = new ItemRecord(valueOf, valueOf2, string, cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex));
            }
            return record;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
