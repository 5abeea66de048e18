/*
 * Each query and the item property go through one private open; its Nothing type lets it stand in
 * for any return type, nullable entity or string list alike. Because it throws, callers get
 * UnsupportedOperationException after the database has been opened.
 */
package app.db.item

import androidx.room.RoomDatabase
import app.meta.info.data.ItemEntity

/**
 * [ItemDao] over the phrase database (`PhraseDatabase_Impl`). Its queries (table, view and column names) are hidden
 * strings the tree doesn't hold, so each call goes as far as opening the database and stops there.
 */
class ItemDaoImpl(private val database: RoomDatabase) : ItemDao {

    override fun findItemBySignature(key: String, value: String): ItemEntity? = open()

    override fun findItemByOwner(key: String, value: String): ItemEntity? = open()

    override fun findItemByName(key: String, value: String): ItemEntity? = open()

    override fun listIds(key: String, value: Int): List<String> = open()

    override fun listItems(key: String, value: Int): List<String> = open()

    override fun listNames(key: String, value: Int): List<String> = open()

    override fun listTags(key: String, value: Int): List<String> = open()

    override fun findItem(key: String, value: String): ItemEntity? = open()

    /**
     * item is a getter, so every read opens the database and throws again.
     */
    override val item: ItemEntity
        get() = open()

    private fun open(): Nothing {
        database.openHelper.writableDatabase
        throw UnsupportedOperationException()
    }
}
