/*
 * Adapts a PostModel to AdItem by reading its fields on each call; the String properties turn null
 * into an empty string.
 */
package app.ads.tabs

class TabSection(name: String, val source: PostModel) : AdItem(name) {
    /**
     * Each tag becomes one UrlImageTarget; null tags give an empty list.
     */
    override fun buildItems(): List<AdViewBinder> = source.tags?.map { UrlImageTarget(it) } ?: emptyList()

    override fun buildTitle(): CharSequence {
        return source.title
    }

    override fun buildContent(): CharSequence? {
        return source.dateText
    }

    override fun buildFooter(): CharSequence? {
        return source.author
    }

    override val label: String get() {
        return source.displayName ?: ""
    }

    override val subtitle: String
        get() = source.url ?: ""

    override val footer: String
        get() = source.category ?: ""
}
