/*
 * Holds one Room database for the gallery, built on first access through getInstance or instance.
 * Both read the same Lazy, so the builder runs only once. The builder allows queries on the main
 * thread and drops and recreates the tables when no migration exists for a schema version change.
 */
package com.vellafen.gallery.datebase

import androidx.room.RoomDatabase
import app.base.framework.lib.core.component.AppComponentHolder
import app.media.dao.MediaDao
import androidx.room.Room

abstract class GalleryDataBase : RoomDatabase() {

    abstract fun getGalleryDao(): MediaDao

    companion object {

        val databaseLazy: Lazy<GalleryDataBase> = lazy(DatabaseProvider)

        fun getInstance(): GalleryDataBase = databaseLazy.value

        @get:JvmName("instance")
        val instance: GalleryDataBase
            get() = databaseLazy.value

        init {
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 44)
        }
    }

    /**
     * Acts as the initializer passed to lazy, so Room builds the database here only on the first
     * read of databaseLazy.
     */
    private object DatabaseProvider : () -> GalleryDataBase {
        override fun invoke(): GalleryDataBase {
            val builder = Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.application().applicationContext,
                GalleryDataBase::class.java,
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 134)
            )
            // Without this, Room throws when the database is queried from the UI thread.
            builder.allowMainThreadQueries()
            builder.fallbackToDestructiveMigration()
            return builder.build() as GalleryDataBase
        }
    }
}
