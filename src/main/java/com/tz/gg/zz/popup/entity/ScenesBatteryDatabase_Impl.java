/*
 * Builds the Room plumbing for a single-table database at schema version 2. Room calls
 * createOpenHelper during setup, and the returned helper routes SQLite lifecycle events into the
 * delegate: it creates the tables on first run, drops them when needed, checks the existing table
 * against the expected three columns, and sets up change tracking on open.
 * createInvalidationTracker names the one watched table. getBatteryDao hands out one shared DAO
 * instance, created the first time it is asked for.
 */
package com.tz.gg.zz.popup.entity;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.common.util.text.codec.StringDecoder;
import app.data.local.db.room.dao.PageDao;
import app.data.local.db.room.dao.PageDaoImpl;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int FLAG;
    public volatile PageDao sceneBatteryDao;

    static {
        FLAG = 0;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 2, and RoomOpenHelper compares it with the stored
        // version to decide between create, migrate or plain open. The two strings passed after
        // the delegate are Room's identity hash and legacy hash, which are checked against the
        // hash stored in the database.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These three statements run in this order only when the database file is first
                // created, and each SQL text comes from StringDecoder at runtime.
                _db.execSQL(StringDecoder.decode(new byte[]{}, 25));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 88));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 22));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Room calls this when it falls back to destructive migration and then recreates
                // the tables through createAllTables.
                _db.execSQL(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 65));
                int flag = FLAG;
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                int flag = FLAG;
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                int flag = FLAG;
                // mDatabase is set and the invalidation tracker is initialised before any user
                // onOpen callback runs, so queries made inside a callback already have change
                // tracking in place.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // FTS sync triggers are dropped before migrations run, so schema changes are not
                // blocked by stale triggers.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes name, type, notNull, primary-key position, default value and
                // created-from. The first column is the nullable key at position 1; the other two
                // are not null and sit outside the key.
                final HashMap<String, TableInfo.Column> _columnsPage = new HashMap<String, TableInfo.Column>(3);
                _columnsPage.put(StringDecoder.decode(new byte[]{}, 225), new TableInfo.Column(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 25), oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 217), false, 1, null, 1));
                _columnsPage.put(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 105), new TableInfo.Column(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 195), StringDecoder.decode(new byte[]{}, 218), true, 0, null, 1));
                _columnsPage.put(StringDecoder.decode(new byte[]{}, 47), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 10), StringDecoder.decode(new byte[]{}, 236), true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPage = new TableInfo(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 221), _columnsPage, _foreignKeysPage, _indicesPage);
                // TableInfo.read reads the live schema, and equals compares the columns, foreign
                // keys and indices. On a mismatch the message joins the expected and found info,
                // and Room reports that validation failure as an exception.
                final TableInfo _existingPage = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 227));
                if (!_infoPage.equals(_existingPage)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 89) + _infoPage + StringDecoder.decode(new byte[]{}, 4) + _existingPage);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode(new byte[]{}, 80), StringDecoder.decode(new byte[]{}, 78));
        // The open helper is registered as the SQLite callback here, so the factory's helper
        // delivers create, upgrade and open events to the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The empty maps mean there are no FTS shadow tables and no views, and the last argument
        // is the only table the tracker watches.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 72));
    }

    /** Would empty the database's table, whose name is a hidden string (see {@link PageDaoImpl}). */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    @Override
    public PageDao getBatteryDao() {
        // The unlocked fast path returns the cached DAO. Because the field is volatile, the second
        // check under the lock ensures only one PageDaoImpl is ever built and that other threads
        // see it fully built.
        if (sceneBatteryDao != null) {
            return sceneBatteryDao;
        } else {
            synchronized (this) {
                if(sceneBatteryDao == null) {
                    sceneBatteryDao = new PageDaoImpl(this);
                }
                return sceneBatteryDao;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room checks this map for required converters, and PageDao maps to an empty list because
        // it needs none.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PageDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
