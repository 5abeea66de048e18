/*
 * Maps each lookup to one DAO query chosen by character position. Positions 0, 1 and 2 each have
 * their own query, and any other index falls to the general one. The rows found are converted to
 * the cache ItemEntity.
 */
package app.phrase.model.impl

import app.cache.item.entity.ItemEntity
import app.db.item.ItemDao
import app.phrase.model.PhraseRepository
import com.mc.cpyr.module_phrase.db.PhraseDatabase

/** 成语库：经成语数据库的 DAO 按位置上的字查找成语和干扰字（查询与位置按 DAO 中声明的顺序对应）。 */
class PhraseRepositoryImpl(private val dao: ItemDao = PhraseDatabase.lazyDatabase.value.phraseDao()) : PhraseRepository {

    override fun randomEntity(): ItemEntity? = dao.item.toPhrase()

    override fun pickEntity(index: Int, word: String, exclude: String, weight: Float): ItemEntity? = when (index) {
        0 -> dao.findItemBySignature(word, exclude)
        1 -> dao.findItemByOwner(word, exclude)
        2 -> dao.findItemByName(word, exclude)
        else -> dao.findItem(word, exclude)
    }?.toPhrase()

    /**
     * A result shorter than count becomes null, so callers get either the full set of distractors
     * or none. For example, asking for 3 when the query returns 2 gives null.
     */
    override fun listOptions(index: Int, word: String, count: Int, weight: Float): List<String>? = when (index) {
        0 -> dao.listIds(word, count)
        1 -> dao.listItems(word, count)
        2 -> dao.listNames(word, count)
        else -> dao.listTags(word, count)
    }.takeIf { it.size >= count }

    /**
     * Copies the six columns of the DAO's entity type into the cache ItemEntity of the same name.
     */
    private fun app.meta.info.data.ItemEntity.toPhrase() = ItemEntity(sequence, name, namespace, type, owner, value)
}
