/*
 * Keeps two phrase services behind Lazy wrappers built by LazyFactory, with getters that read each
 * wrapper's value, and maps an item and index to one of its names.
 */
package app.cache.lazy

import app.cache.item.entity.ItemEntity
import app.phrase.model.PhraseRepository
import app.phrase.model.PhraseStore
import app.phrase.model.impl.PhraseRepositoryImpl
import app.phrase.model.impl.PhraseStoreImpl
import app.common.lazy.LazyFactory

class LazyHolder {

    /**
     * Index 1 to 3 picks the matching title field; any other index, such as 0 or a negative one,
     * falls back to name.
     */
    fun selectName(item: ItemEntity, index: Int) = when (index) {
        1 -> item.title1
        2 -> item.title2
        3 -> item.title3
        else -> item.name
    }

    val pagesLazy: Lazy<PhraseRepository> = LazyFactory.create {
        PhraseRepositoryImpl()
    }

    val pages: PhraseRepository get() = pagesLazy.value

    val entriesLazy: Lazy<PhraseStore> = LazyFactory.create {
        PhraseStoreImpl()
    }

    val entries: PhraseStore get() = entriesLazy.value
}
