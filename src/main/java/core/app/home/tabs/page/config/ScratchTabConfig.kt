package core.app.home.tabs.page.config

/** The main screen's tab of type 202. */
typealias ScratchTabConfig = app.menu.tabs.ShareMenuTab
