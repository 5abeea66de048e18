package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class WebTabConfig : TabConfig() {
    override val type: Int
        get() = 1300

    override val key: String
        get() = "web"

    override val pageRoute: String
        get() = "/pipe/sense/web"

    override fun getDefaultTitle(): String = "Web"
}
