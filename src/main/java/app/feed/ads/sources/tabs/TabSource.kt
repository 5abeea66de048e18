/*
 * Feed item filled from SDK data that exposes PostModel fields under display names. The image
 * lists read tags, label reads displayName, footer text reads category, subtitle reads url,
 * content reads dateText and footer reads author. Setting displayIconUrls also changes imageUrls,
 * and the bind setters store an empty string for null.
 */
package app.feed.ads.sources.tabs

import app.ads.tabs.PostModel

/**
 * 由广/告或内容SDK数据填充的列表条目
 */
open class TabSource : PostModel() {

    /** 展示用的图片地址，即条目的图片列表 */
    var displayIconUrls: List<String>?
        get() = tags
        set(value) {
            tags = value
        }

    val imageUrls: List<String>?
        get() = tags

    val labelText: String?
        get() = displayName

    val footerText: String?
        get() = category

    val subtitle: String?
        get() = url

    val content: CharSequence
        get() = dateText

    val footer: CharSequence
        get() = author

    fun bindTitle(text: String?) {
        title = text ?: ""
    }

    fun bindSource(text: String?) {
        author = text ?: ""
    }

    fun bindTime(text: String?) {
        dateText = text ?: ""
    }

    fun bindLabel(text: String?) {
        displayName = text ?: ""
    }
}
