package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class TaskTabConfig : TabConfig() {
    override val type: Int
        get() = 200

    override val key: String
        get() = "task"

    override fun getDefaultTitle(): String = "Tasks"
}
