package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class ScratchTabConfig : TabConfig() {
    override val type: Int
        get() = 202

    override val key: String
        get() = "scratch"

    override val pageRoute: String
        get() = "/mirorio/pages/home"

    override fun getDefaultTitle(): String = "Scratch"
}
