package app.ads.core.data.model.config

/** The news section of the online config, as the tab pager hands it on. */
typealias PagerOptions = app.ads.config.AppConfig
