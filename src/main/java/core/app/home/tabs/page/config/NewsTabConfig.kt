package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class NewsTabConfig : TabConfig() {
    override val type: Int
        get() = 1000

    override val key: String
        get() = "news"

    override fun getDefaultTitle(): String = "News"
}
