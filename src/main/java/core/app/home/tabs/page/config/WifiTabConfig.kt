package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class WifiTabConfig : TabConfig() {
    override val type: Int
        get() = 100

    override val key: String
        get() = "wifi"

    override fun getDefaultTitle(): String = "Wi-Fi"
}
