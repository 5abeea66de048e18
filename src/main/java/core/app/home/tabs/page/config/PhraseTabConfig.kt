package core.app.home.tabs.page.config

/** The main screen's tab of type 201. */
typealias PhraseTabConfig = app.menu.tabs.PhraseViewModel
