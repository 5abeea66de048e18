/*
 * Provides a Room database with one ItemDao, built by DatabaseFactory from the application context
 * and exposed through the companion's lazyDatabase.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.lib.common.di.holder.baseAppComponent
import app.common.text.secure.codec.StringDecoder
import app.db.item.ItemDao
import app.support.util.core.common.lazy.LazyFactory
import lib.text.ByteStringDecoder

abstract class PhraseDatabase : RoomDatabase() {

    abstract fun phraseDao(): ItemDao

    object DatabaseFactory : () -> PhraseDatabase {
        override fun invoke(): PhraseDatabase {
            val builder = Room.databaseBuilder(
                baseAppComponent.context().applicationContext,
                PhraseDatabase::class.java,
                ByteStringDecoder.decode(byteArrayOf(), 97)
            )
            // Seeds the new database from a bundled asset file when it is first created.
            builder.createFromAsset(StringDecoder.decode(byteArrayOf(), 133))
            // Without this, Room throws when queries run on the main thread.
            builder.allowMainThreadQueries()
            // A version change with no migration recreates the database rather than failing.
            builder.fallbackToDestructiveMigration()
            return builder.build()
        }
    }

    companion object {
        @JvmField
        val lazyDatabase: Lazy<PhraseDatabase> = LazyFactory.create(DatabaseFactory)

        init {
            StringDecoder.decode(byteArrayOf(), 177)
        }
    }
}
