package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class HomeTabConfig : TabConfig() {
    override val type: Int
        get() = 4

    override val key: String
        get() = "home"

    override fun getDefaultTitle(): String = "Home"
}
