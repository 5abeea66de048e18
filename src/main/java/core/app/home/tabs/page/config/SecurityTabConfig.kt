package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class SecurityTabConfig : TabConfig() {
    override val type: Int
        get() = 1200

    override val key: String
        get() = "security"

    override fun getDefaultTitle(): String = "Security"
}
