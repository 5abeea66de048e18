/*
 * Mutable record of a numeric type and index, two texts and an optional ItemModel.
 */
package app.mine.model

import app.media.model2.ItemModel

/**
 * extra defaults to null.
 */
data class Part(
        var type: Int = 0,
        var index: Int = 0, // 元素索引
        var title: String = "",
        var summary: String = "",
        var extra: ItemModel? = null
)
