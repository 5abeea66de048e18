package app.ads.config

/** The message-page SDK config a news page is built from. */
class TabSummary(@JvmField val details: AppConfig)
