package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class MineTabConfig : TabConfig() {
    override val type: Int
        get() = 800

    override val key: String
        get() = "mine"

    override fun getDefaultTitle(): String = "Me"
}
