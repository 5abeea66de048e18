package com.vellafen.gallery.datebase

import androidx.room.RoomDatabase
import app.base.framework.lib.core.component.AppComponentHolder
import app.media.dao.MediaDao
import o000o000.o0oOOoOO.o0oOOoOO.O0OoO0o.O0OoO0o

abstract class GalleryDataBase : RoomDatabase() {

    abstract fun getGalleryDao(): MediaDao

    companion object {

        val databaseLazy: Lazy<GalleryDataBase> = lazy(DatabaseProvider)

        init {
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 44)
        }
    }

    private object DatabaseProvider : () -> GalleryDataBase {
        override fun invoke(): GalleryDataBase {
            val builder = O0OoO0o.oOoo00OO(
                AppComponentHolder.baseAppComponent.application().applicationContext,
                GalleryDataBase::class.java,
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 134)
            )
            builder.o000o000 = true
            builder.O0OoO0o()
            return builder.oO000oo0() as GalleryDataBase
        }
    }
}
