/*
 * Room database that stores BatteryStateEntity rows at schema version 2 and exposes them through a
 * PageDao. getInstance builds one instance on first use, caches it and registers MIGRATION_1_2.
 * That migration runs three SQL statements, so a version 1 file is upgraded instead of failing to
 * open.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.dao.impl.PageDao
import androidx.room.Room

@Database(entities = [BatteryStateEntity::class], version = 2, exportSchema = false)
abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract val batteryDao: PageDao

    companion object {
        var instance: ScenesBatteryDatabase? = null
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 128)
                )

                database.execSQL(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 149)
                )

                database.execSQL(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 80)
                )
            }
        }

        init {
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 219)
        }

        /**
         * Returns the cached database when one is set. Otherwise it builds a database from the
         * given context and stores it, so later calls reuse the same object.
         */
        fun getInstance(context: Context): ScenesBatteryDatabase {
            val temp = instance
            if (temp != null) return temp

            val builder = Room.databaseBuilder(
                context, ScenesBatteryDatabase::class.java,
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 214)
            )
            // Without this migration, Room cannot find a path from version 1 to version 2, so
            // opening an older database would fail.
            builder.addMigrations(MIGRATION_1_2)
            return builder.build().also { instance = it }
        }

    }

}
