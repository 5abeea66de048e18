package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class BatteryTabConfig : TabConfig() {
    override val type: Int
        get() = 1500

    override val key: String
        get() = "battery"

    override fun getDefaultTitle(): String = "Battery"
}
