package app.ads.pager

/** The news section of the online config, which the tab host hands to each tab's page. */
typealias ViewPoolPolicy = app.ads.config.AppConfig
