package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class LotteryTabConfig : TabConfig() {
    override val type: Int
        get() = 400

    override val key: String
        get() = "lottery"

    override val pageRoute: String
        get() = "/lottery/dial"

    override fun getDefaultTitle(): String = "Lottery"
}
