package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class MoreTabConfig : TabConfig() {
    override val type: Int
        get() = 700

    override val key: String
        get() = "more"

    override fun getDefaultTitle(): String = "More"
}
