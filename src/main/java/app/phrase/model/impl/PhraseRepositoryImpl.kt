package app.phrase.model.impl

import app.cache.item.entity.ItemEntity
import app.cache.lazy.LazyHolder
import app.phrase.model.PhraseRepository

/** 成语库：按位置上的字查找成语和干扰字。 */
class PhraseRepositoryImpl(private val entities: List<ItemEntity> = emptyList()) : PhraseRepository {
    private val holder = LazyHolder()

    override fun randomEntity(): ItemEntity? = entities.randomOrNull()

    override fun pickEntity(index: Int, word: String, exclude: String, weight: Float): ItemEntity? =
        entities.filter { it.value != exclude && holder.selectName(it, index) == word }.randomOrNull()

    override fun listOptions(index: Int, word: String, count: Int, weight: Float): List<String>? {
        val words = entities.map { holder.selectName(it, index) }.filter { it != word }.distinct()
        if (words.size < count) return null
        return words.shuffled().take(count)
    }
}
