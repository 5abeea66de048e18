package core.app.home.tabs.page.config

/** The main screen's tab of type 1200. */
typealias SecurityTabConfig = app.menu.tabs.ShopTab
