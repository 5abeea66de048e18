package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class VideoTabConfig : TabConfig() {
    override val type: Int
        get() = 3

    override val key: String
        get() = "video"

    override fun getDefaultTitle(): String = "Video"
}
