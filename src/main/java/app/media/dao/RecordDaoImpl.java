package app.media.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import o000o000.o0oOOoOO.o0oOOoOO.O0OoO0o.O0OoO0o;

import oOOo0o0o.oO0OOoOO.oOO0oO_2;
import oOOo0o0o.oO0OOoOO.oo0Oooo;
import oOOo0o0o.oO0OOoOO.ooOoOO0_2;
import oOOo0o0o.oOoo00oo.o0oOOoOO.oooOO0o;

import app.core.util.text.codec.StringDecoder;
import app.media.model.MediaItem2;

public final class RecordDaoImpl implements MediaDao {
    public final RoomDatabase db;

    public final ooOoOO0_2<MediaItem2> insertionAdapter;

    public final oo0Oooo deleteStatement;

    public RecordDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new ooOoOO0_2<MediaItem2>(database) {
            @Override
            public String O0OoO0o() {
                return StringDecoder.decode(new byte[] {}, 62);
            }

            @Override
            public void oOOOoOOO(oooOO0o statement, MediaItem2 media) {
                statement.oOo00ooo(1, media.id);
                if (media.name == null) {
                    statement.o00O00Oo(2);
                } else {
                    statement.ooO0oO0o(2, media.name);
                }
                if (media.createdAt == null) {
                    statement.o00O00Oo(3);
                } else {
                    statement.oOo00ooo(3, media.createdAt);
                }
                if (media.value == null) {
                    statement.o00O00Oo(4);
                } else {
                    statement.ooO0oO0o(4, media.value);
                }
                if (media.updatedAt == null) {
                    statement.o00O00Oo(5);
                } else {
                    statement.oOo00ooo(5, media.updatedAt);
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new oo0Oooo(database) {
            @Override
            public String O0OoO0o() {
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 220);
                return oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 28);
            }
        };
    }

    @Override
    public void deleteById(long id) {
        this.db.oO000oo0();
        oooOO0o statement = this.deleteStatement.o0oOOoOO();
        statement.oOo00ooo(1, id);
        this.db.o0oOOoOO();
        this.db.oOOOOoo0();
        try {
            statement.oooooooo();
            this.db.oOO0O0();
        } finally {
            this.db.o000o000();
            // hand the cached statement back
            if (statement == this.deleteStatement.O0OoO0o) {
                this.deleteStatement.o0oOOoOO_4.set(false);
            }
        }
    }

    @Override
    public long insert(MediaItem2 record) {
        this.db.oO000oo0();
        this.db.o0oOOoOO();
        this.db.oOOOOoo0();
        long rowId;
        try {
            oooOO0o statement = this.insertionAdapter.o0oOOoOO();
            try {
                this.insertionAdapter.oOOOoOOO(statement, record);
                rowId = statement.ooOO00OO();
            } catch (Throwable e) {
                this.insertionAdapter.ooOoOO00(statement);
                throw e;
            }
            // hand the cached statement back
            if (statement == this.insertionAdapter.O0OoO0o) {
                this.insertionAdapter.o0oOOoOO_4.set(false);
            }
            this.db.oOO0O0();
        } finally {
            this.db.o000o000();
        }
        return rowId;
    }

    @Override
    public LiveData<List<MediaItem2>> observeAll() {
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 78);
        final oOO0oO_2 roomQuery = oOO0oO_2.oOOOOoo0(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 220), 0);
        return this.db.oOOOoOOO_3.oO000oo0(new String[]{StringDecoder.decode(new byte[] {}, 75)}, false, new Callable<List<MediaItem2>>() {
            @Override
            public void finalize() {
                roomQuery.release();
            }

            @Override
            public List<MediaItem2> call() throws Exception {
                Cursor query = oOOo0o0o.oO0OOoOO.oO00o0Oo.oO000oo0.query(RecordDaoImpl.this.db, roomQuery, false, null);
                try {
                    int idColumn = O0OoO0o.o0Oo0ooo(query, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 70));
                    int nameColumn = O0OoO0o.o0Oo0ooo(query, StringDecoder.decode(new byte[] {}, 213));
                    int createdAtColumn = O0OoO0o.o0Oo0ooo(query, StringDecoder.decode(new byte[] {}, 38));
                    int valueColumn = O0OoO0o.o0Oo0ooo(query, StringDecoder.decode(new byte[] {}, 154));
                    int updatedAtColumn = O0OoO0o.o0Oo0ooo(query, StringDecoder.decode(new byte[] {}, 172));
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        MediaItem2 mediaItem2 = new MediaItem2(query.getLong(idColumn), query.isNull(nameColumn) ? null : query.getString(nameColumn), query.isNull(createdAtColumn) ? null : Long.valueOf(query.getLong(createdAtColumn)), query.isNull(valueColumn) ? null : query.getString(valueColumn), query.isNull(updatedAtColumn) ? null : Long.valueOf(query.getLong(updatedAtColumn)));
                        arrayList.add(mediaItem2);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public List<MediaItem2> getAll() {
        StringDecoder.decode(new byte[] {}, 172);
        oOO0oO_2 roomQuery = oOO0oO_2.oOOOOoo0(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 173), 0);
        this.db.oO000oo0();
        Cursor query = oOOo0o0o.oO0OOoOO.oO00o0Oo.oO000oo0.query(this.db, roomQuery, false, null);
        try {
            int idColumn = O0OoO0o.o0Oo0ooo(query, StringDecoder.decode(new byte[] {}, 46));
            int nameColumn = O0OoO0o.o0Oo0ooo(query, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 110));
            int createdAtColumn = O0OoO0o.o0Oo0ooo(query, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 15));
            int valueColumn = O0OoO0o.o0Oo0ooo(query, StringDecoder.decode(new byte[] {}, 126));
            int updatedAtColumn = O0OoO0o.o0Oo0ooo(query, StringDecoder.decode(new byte[] {}, 136));
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                MediaItem2 mediaItem2 = new MediaItem2(query.getLong(idColumn), query.isNull(nameColumn) ? null : query.getString(nameColumn), query.isNull(createdAtColumn) ? null : Long.valueOf(query.getLong(createdAtColumn)), query.isNull(valueColumn) ? null : query.getString(valueColumn), query.isNull(updatedAtColumn) ? null : Long.valueOf(query.getLong(updatedAtColumn)));
                arrayList.add(mediaItem2);
            }
            return arrayList;
        } finally {
            query.close();
            roomQuery.release();
        }
    }

    @Override
    public LiveData<List<MediaItem2>> findByKey(String str) {
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 7);
        final oOO0oO_2 roomQuery = oOO0oO_2.oOOOOoo0(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 245), 1);
        roomQuery.ooO0oO0o(1, str);
        return this.db.oOOOoOOO_3.oO000oo0(new String[0], false, new Callable<List<MediaItem2>>() {
            @Override
            public void finalize() {
                roomQuery.release();
            }

            @Override
            public List<MediaItem2> call() throws Exception {
                Cursor query = oOOo0o0o.oO0OOoOO.oO00o0Oo.oO000oo0.query(RecordDaoImpl.this.db, roomQuery, false, null);
                try {
                    int idColumn = O0OoO0o.o0Oo0ooo(query, StringDecoder.decode(new byte[] {}, 55));
                    int nameColumn = O0OoO0o.o0Oo0ooo(query, StringDecoder.decode(new byte[] {}, 38));
                    int createdAtColumn = O0OoO0o.o0Oo0ooo(query, StringDecoder.decode(new byte[] {}, 2));
                    int valueColumn = O0OoO0o.o0Oo0ooo(query, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 232));
                    int updatedAtColumn = O0OoO0o.o0Oo0ooo(query, StringDecoder.decode(new byte[] {}, 20));
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        MediaItem2 mediaItem2 = new MediaItem2(query.getLong(idColumn), query.isNull(nameColumn) ? null : query.getString(nameColumn), query.isNull(createdAtColumn) ? null : Long.valueOf(query.getLong(createdAtColumn)), query.isNull(valueColumn) ? null : query.getString(valueColumn), query.isNull(updatedAtColumn) ? null : Long.valueOf(query.getLong(updatedAtColumn)));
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
