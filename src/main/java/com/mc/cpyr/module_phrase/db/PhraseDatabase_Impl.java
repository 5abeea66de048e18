/*
 * Room database holding phrase items: it builds the open helper that creates, drops and checks one
 * table and four views, sets up change tracking, and hands out one lazily built ItemDao. Room
 * calls createOpenHelper and createInvalidationTracker while setting the database up. The delegate
 * then runs createAllTables on a new file, onValidateSchema to compare the file's schema with the
 * expected one, and onOpen on every open. onOpen stores the handle in mDatabase and starts the
 * tracker before user callbacks run, and each DAO query goes through this same instance, which is
 * passed to ItemDaoImpl.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.db.item.ItemDao;
import app.db.item.ItemDaoImpl;
import app.support.text.codec.strings.StringDecoder;
import oOOo0o0o.ooOo0OoO.o0oOOoOO;

public final class PhraseDatabase_Impl extends PhraseDatabase {
    /**
     * Set to 0 in the static block and not read anywhere in this class.
     */
    public static final int FLAGS;
    /**
     * Volatile so a thread that sees a non-null value also sees the fully built ItemDaoImpl;
     * written only inside phraseDao() under the lock on this.
     */
    public volatile ItemDao phraseDao;

    static {
        FLAGS = 0;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The first map has no entries, so no table is tracked through a shadow table.
        HashMap hashMap = new HashMap(0);
        // Maps each of four names to the set of names it depends on; each set holds one entry, so
        // a change to that entry also invalidates the name that maps to it.
        HashMap hashMap2 = new HashMap(4);
        HashSet hashSet = new HashSet(1);
        hashSet.add(StringDecoder.decode(new byte[]{}, 212));
        hashMap2.put(StringDecoder.decode(new byte[]{}, 119), hashSet);
        HashSet hashSet2 = new HashSet(1);
        hashSet2.add(o0oOOoOO.oo0OOoo(new byte[]{}, 171));
        hashMap2.put(o0oOOoOO.oo0OOoo(new byte[]{}, 233), hashSet2);
        HashSet hashSet3 = new HashSet(1);
        hashSet3.add(o0oOOoOO.oo0OOoo(new byte[]{}, 61));
        hashMap2.put(StringDecoder.decode(new byte[]{}, 58), hashSet3);
        HashSet hashSet4 = new HashSet(1);
        hashSet4.add(o0oOOoOO.oo0OOoo(new byte[]{}, 130));
        hashMap2.put(StringDecoder.decode(new byte[]{}, 231), hashSet4);
        // The last argument is the list of names tracked directly; observers of the mapped names
        // are notified through the sets built above.
        return new InvalidationTracker(this, hashMap, hashMap2, o0oOOoOO.oo0OOoo(new byte[]{}, 72));
    }

    @Override // com.mc.cpyr.module_phrase.db.PhraseDatabase
    public ItemDao phraseDao() {
        ItemDao itemDao;
        // The unlocked check lets every call after the first return without taking the monitor.
        if (this.phraseDao != null) {
            return this.phraseDao;
        }
        synchronized (this) {
            // Checked again under the lock because two threads can both pass the first check;
            // without it each would build its own DAO and one would be lost.
            if (this.phraseDao == null) {
                this.phraseDao = new ItemDaoImpl(this);
            }
            itemDao = this.phraseDao;
        }
        return itemDao;
    }

    /** Would empty the database's tables, whose names are hidden strings (see {@link ItemDaoImpl}). */
    @Override
    public void clearAllTables() {
        // Any caller gets UnsupportedOperationException and no rows are removed.
        throw new UnsupportedOperationException();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // ItemDao is listed with an empty list, so Room requires no type converter instances for
        // it.
        hashMap.put(ItemDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the Delegate is the schema version; Room compares it with the version
        // stored in the file to decide between create, migrate or open.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = PhraseDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback is only checked for null here, so a null entry
                        // throws NullPointerException while the database is created; no callback's
                        // onCreate is called.
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // Eleven statements run in this fixed order on a new file; if one throws, the
                // later ones do not run.
                db.execSQL(StringDecoder.decode(new byte[]{}, 108));
                db.execSQL(o0oOOoOO.oo0OOoo(new byte[]{}, 213));
                db.execSQL(StringDecoder.decode(new byte[]{}, 167));
                db.execSQL(o0oOOoOO.oo0OOoo(new byte[]{}, 122));
                db.execSQL(o0oOOoOO.oo0OOoo(new byte[]{}, 15));
                db.execSQL(StringDecoder.decode(new byte[]{}, 23));
                db.execSQL(StringDecoder.decode(new byte[]{}, 165));
                db.execSQL(StringDecoder.decode(new byte[]{}, 200));
                db.execSQL(o0oOOoOO.oo0OOoo(new byte[]{}, 102));
                db.execSQL(o0oOOoOO.oo0OOoo(new byte[]{}, 7));
                db.execSQL(StringDecoder.decode(new byte[]{}, 73));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Five drop statements run before the callback loop, so the callbacks are reached
                // only after every drop has succeeded.
                db.execSQL(StringDecoder.decode(new byte[]{}, 89));
                db.execSQL(o0oOOoOO.oo0OOoo(new byte[]{}, 241));
                db.execSQL(StringDecoder.decode(new byte[]{}, 197));
                db.execSQL(o0oOOoOO.oo0OOoo(new byte[]{}, 73));
                db.execSQL(StringDecoder.decode(new byte[]{}, 230));
                List<RoomDatabase.Callback> list = PhraseDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Seven expected columns, keyed by name; only the first has primary key position
                // 1, and only the last is nullable (notNull false).
                HashMap hashMap = new HashMap(7);
                hashMap.put(o0oOOoOO.oo0OOoo(new byte[]{}, 185), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 254), StringDecoder.decode(new byte[]{}, 160), true, 1, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 155), new TableInfo.Column(o0oOOoOO.oo0OOoo(new byte[]{}, 153), o0oOOoOO.oo0OOoo(new byte[]{}, 53), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 138), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 151), StringDecoder.decode(new byte[]{}, 86), true, 0, null, 1));
                hashMap.put(o0oOOoOO.oo0OOoo(new byte[]{}, 152), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 6), o0oOOoOO.oo0OOoo(new byte[]{}, 12), true, 0, null, 1));
                hashMap.put(o0oOOoOO.oo0OOoo(new byte[]{}, 99), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 211), o0oOOoOO.oo0OOoo(new byte[]{}, 28), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 164), new TableInfo.Column(o0oOOoOO.oo0OOoo(new byte[]{}, 230), StringDecoder.decode(new byte[]{}, 84), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 121), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 170), StringDecoder.decode(new byte[]{}, 62), false, 0, null, 1));
                // No foreign keys are expected.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(4);
                hashSet2.add(new TableInfo.Index(o0oOOoOO.oo0OOoo(new byte[]{}, 32), false, Arrays.asList(o0oOOoOO.oo0OOoo(new byte[]{}, 41))));
                // Four non-unique indices are expected; this one lists no columns, so a stored
                // index with that name must also have an empty column list to match.
                hashSet2.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 24), false, Arrays.asList(new String[0])));
                hashSet2.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 241), false, Arrays.asList(o0oOOoOO.oo0OOoo(new byte[]{}, 67))));
                hashSet2.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 202), false, Arrays.asList(o0oOOoOO.oo0OOoo(new byte[]{}, 213))));
                TableInfo expectedTable = new TableInfo(o0oOOoOO.oo0OOoo(new byte[]{}, 215), hashMap, hashSet, hashSet2);
                // TableInfo.read builds the stored table's columns, keys and indices from the open
                // file, so equals compares the whole structure, not only names.
                TableInfo existingTable = TableInfo.read(db, o0oOOoOO.oo0OOoo(new byte[]{}, 63));
                if (!expectedTable.equals(existingTable)) {
                    // Checks stop at the first mismatch; the message joins a prefix, the expected
                    // form, a separator and the found form so both can be compared in the failure
                    // report.
                    return new RoomOpenHelper.ValidationResult(false, o0oOOoOO.oo0OOoo(new byte[]{}, 98) + expectedTable + StringDecoder.decode(new byte[]{}, 115) + existingTable);
                }
                // Each ViewInfo pairs a view name with its SQL; the stored view must match both to
                // pass.
                ViewInfo expectedView1 = new ViewInfo(StringDecoder.decode(new byte[]{}, 212), o0oOOoOO.oo0OOoo(new byte[]{}, 45));
                ViewInfo existingView1 = ViewInfo.read(db, o0oOOoOO.oo0OOoo(new byte[]{}, 186));
                if (!expectedView1.equals(existingView1)) {
                    return new RoomOpenHelper.ValidationResult(false, o0oOOoOO.oo0OOoo(new byte[]{}, 238) + expectedView1 + StringDecoder.decode(new byte[]{}, 182) + existingView1);
                }
                ViewInfo expectedView2 = new ViewInfo(o0oOOoOO.oo0OOoo(new byte[]{}, 4), o0oOOoOO.oo0OOoo(new byte[]{}, 120));
                ViewInfo existingView2 = ViewInfo.read(db, StringDecoder.decode(new byte[]{}, 67));
                if (!expectedView2.equals(existingView2)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 24) + expectedView2 + StringDecoder.decode(new byte[]{}, 147) + existingView2);
                }
                ViewInfo expectedView3 = new ViewInfo(StringDecoder.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 183));
                ViewInfo existingView3 = ViewInfo.read(db, o0oOOoOO.oo0OOoo(new byte[]{}, 92));
                if (!expectedView3.equals(existingView3)) {
                    return new RoomOpenHelper.ValidationResult(false, o0oOOoOO.oo0OOoo(new byte[]{}, 48) + expectedView3 + o0oOOoOO.oo0OOoo(new byte[]{}, 100) + existingView3);
                }
                ViewInfo expectedView4 = new ViewInfo(StringDecoder.decode(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 12));
                ViewInfo existingView4 = ViewInfo.read(db, StringDecoder.decode(new byte[]{}, 148));
                if (!expectedView4.equals(existingView4)) {
                    return new RoomOpenHelper.ValidationResult(false, o0oOOoOO.oo0OOoo(new byte[]{}, 140) + expectedView4 + o0oOOoOO.oo0OOoo(new byte[]{}, 240) + existingView4);
                }
                // Reached only when the table and all four views match, giving a valid result with
                // no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker starts because
                // internalInitInvalidationTracker and the callbacks below work on this handle.
                PhraseDatabase_Impl.this.mDatabase = db;
                PhraseDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = PhraseDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks run last, so each sees an open database with tracking already
                        // set up.
                        PhraseDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room's FTS sync triggers are dropped before migration steps run, so migrations
                // can change the schema without those triggers in the way.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, StringDecoder.decode(new byte[]{}, 88), o0oOOoOO.oo0OOoo(new byte[]{}, 12));
        Context context = configuration.context;
        String str = configuration.name;
        // A null name is passed on as is, which Room uses for an in-memory database; only a null
        // context is rejected.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(openCallback).build());
        }
        // Thrown before any helper is built, so no database file is touched.
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
}
