package app.cache.item.entity

/** 一条成语：四个字依次为 name、title1、title2、title3，value 为整条成语。 */
data class ItemEntity(
    val id: Long = 0,
    val name: String,
    val title1: String,
    val title2: String,
    val title3: String,
    val value: String = name + title1 + title2 + title3,
)
