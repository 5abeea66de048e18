package app.lockscreen.feed

/** The lock screen's news page: the feed's news page. */
typealias NewsFeedFragment = app.feed.ui.fragment.NewsFragment
