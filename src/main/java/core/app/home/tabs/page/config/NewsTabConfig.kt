package core.app.home.tabs.page.config

/** The main screen's tab of type 1000. */
typealias NewsTabConfig = app.menu.tabs.NewsImageItem
