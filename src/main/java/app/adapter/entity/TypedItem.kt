/*
 * Implementers supply only type; the itemType the adapter reads always returns it.
 */
package app.adapter.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 带类型的列表项，类型即多类型Adapter的itemType
 */
interface TypedItem : MultiItemEntity {
    val type: Int

    override val itemType: Int
        get() = type
}
