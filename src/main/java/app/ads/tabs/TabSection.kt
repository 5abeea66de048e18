package app.ads.tabs

class TabSection(name: String, val source: PostModel) : AdItem(name) {
    override val children = source.tags?.map { UrlImageTarget(it) } ?: emptyList()

    override fun buildTitle(): CharSequence? {
        return source.title
    }

    override fun buildContent(): CharSequence? {
        return source.dateText
    }

    override fun buildFooter(): CharSequence? {
        return source.author
    }

    override fun label(): String {
        return source.displayName ?: ""
    }

    override val subtitle: String?
        get() = source.url ?: ""

    override val footer: String?
        get() = source.category ?: ""
}
