package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class CleanTabConfig : TabConfig() {
    override val type: Int
        get() = 101

    override val key: String
        get() = "clean"

    override val pageRoute: String
        get() = "/v_cl/fragment/home"

    override fun getDefaultTitle(): String = "Clean"
}
