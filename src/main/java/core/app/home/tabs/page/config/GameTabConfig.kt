package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class GameTabConfig : TabConfig() {
    override val type: Int
        get() = 601

    override val key: String
        get() = "game"

    override fun getDefaultTitle(): String = "Games"
}
