package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class ToolsTabConfig : TabConfig() {
    override val type: Int
        get() = 102

    override val key: String
        get() = "tools"

    override fun getDefaultTitle(): String = "Tools"
}
