package core.app.home.tabs.page.config

/** The main screen's tab of type 700. */
typealias MoreTabConfig = app.menu.tabs.FeedbackMenuTab
