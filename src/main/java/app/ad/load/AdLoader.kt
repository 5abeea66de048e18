package app.ad.load

/**
 * AdLoader here is the lifecycle load AdLoader under a shorter package.
 */
typealias AdLoader = app.ad.impl.core.lifecycle.load.AdLoader
