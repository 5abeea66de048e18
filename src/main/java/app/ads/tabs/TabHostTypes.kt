package app.ads.tabs

/** A tab of the news-feed tab host: a channel of the tab list. */
typealias NewsFeedTab = AdStatusInfo

/** The tab host's pager adapter. */
typealias NewsFeedPagerAdapter = ItemPagerAdapter
