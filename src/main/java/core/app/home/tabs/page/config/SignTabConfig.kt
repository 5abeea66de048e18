package core.app.home.tabs.page.config

/** The main screen's tab of type 801. */
typealias SignTabConfig = app.menu.tabs.StatusTab
