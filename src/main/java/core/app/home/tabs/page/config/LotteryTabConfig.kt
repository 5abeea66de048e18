package core.app.home.tabs.page.config

/** The main screen's tab of type 400. */
typealias LotteryTabConfig = app.menu.tabs.LotteryStateHolder
