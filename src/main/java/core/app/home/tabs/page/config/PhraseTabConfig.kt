package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class PhraseTabConfig : TabConfig() {
    override val type: Int
        get() = 201

    override val key: String
        get() = "phrase"

    override val pageRoute: String
        get() = "/phrase/new"

    override fun getDefaultTitle(): String = "Idioms"
}
