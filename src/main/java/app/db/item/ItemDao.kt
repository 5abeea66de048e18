/*
 * Declares item lookups that each return one ItemEntity or null for a string key and value, and
 * listings that return strings for a key and an integer value.
 */
package app.db.item

import app.meta.info.data.ItemEntity

interface ItemDao {
    fun findItemBySignature(key: String, value: String): ItemEntity?
    fun findItemByOwner(key: String, value: String): ItemEntity?
    fun findItemByName(key: String, value: String): ItemEntity?

    fun listIds(key: String, value: Int): List<String>
    fun listItems(key: String, value: Int): List<String>
    fun listNames(key: String, value: Int): List<String>
    fun listTags(key: String, value: Int): List<String>

    fun findItem(key: String, value: String): ItemEntity?
    val item: ItemEntity

}
