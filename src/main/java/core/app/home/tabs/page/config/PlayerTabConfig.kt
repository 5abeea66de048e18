package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class PlayerTabConfig : TabConfig() {
    override val type: Int
        get() = 300

    override val key: String
        get() = "player"

    override fun getDefaultTitle(): String = "Player"
}
