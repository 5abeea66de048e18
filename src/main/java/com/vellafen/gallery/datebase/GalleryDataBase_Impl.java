/*
 * Room database with one MediaItem table at schema version 1. createOpenHelper wires a delegate
 * that creates, drops and validates that table and forwards open, create and destructive-migration
 * events to the registered callbacks. The invalidation tracker watches MediaItem, clearAllTables
 * empties it, and getGalleryDao hands out one lazily built RecordDaoImpl shared by all callers.
 */
package com.vellafen.gallery.datebase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.media.dao.MediaDao;
import app.media.dao.RecordDaoImpl;

public final class GalleryDataBase_Impl extends GalleryDataBase {
    /**
     * volatile, so a DAO published by one thread is seen whole by the others in getGalleryDao's
     * lock-free path.
     */
    private volatile MediaDao _mediaDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1; the identity hashes passed at the end let the helper tell a matching
        // schema from one that needs migrating.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is the NOT NULL primary key; the other columns may hold NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaItem` (`id` INTEGER NOT NULL, `path` TEXT, `dateAdded` INTEGER, `title` TEXT, `size` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash so later opens can tell whether the schema still
                // matches.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7c3b0b8e2f1d4c6a9e0b5d3f8c1a2e4')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs for destructive migrations: the table is dropped and each callback is told,
                // after which Room creates it again.
                _db.execSQL("DROP TABLE IF EXISTS `MediaItem`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first because the invalidation tracker initialised next works
                // on it; callbacks then see a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears any FTS sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
                // After the type come not-null and the position in the primary key, 0 meaning
                // none: id is required and the only key column, the rest nullable.
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("MediaItem", _columns,
                        new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(_db, "MediaItem");
                // Any difference in columns, types, nullability, keys or indices returns a failed
                // result carrying both descriptions, and the open then fails.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "MediaItem(app.media.core.data.model.MediaItem).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a7c3b0b8e2f1d4c6a9e0b5d3f8c1a2e4", "5d1e9c0a7b3f2e4d6c8a1b0f9e3d2c7a");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables or views, so only MediaItem is observed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MediaItem");
    }

    @Override
    public void clearAllTables() {
        // Blocking work: calling from the main thread throws.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction; the finally block ends it even if the delete
            // throws, which rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `MediaItem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint copies logged pages into the main file and VACUUM then
            // shrinks it; SQLite refuses VACUUM inside a transaction, so it is skipped while a
            // caller's outer transaction is open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MediaDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public MediaDao getGalleryDao() {
        // Double-checked locking: the first caller builds the RecordDaoImpl under the lock, and
        // later calls return it without locking.
        if (_mediaDao != null) {
            return _mediaDao;
        } else {
            synchronized (this) {
                if (_mediaDao == null) {
                    _mediaDao = new RecordDaoImpl(this);
                }
                return _mediaDao;
            }
        }
    }
}
