package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class SignTabConfig : TabConfig() {
    override val type: Int
        get() = 801

    override val key: String
        get() = "sign"

    override fun getDefaultTitle(): String = "Check-in"
}
