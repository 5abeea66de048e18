package app.ad.model2

/**
 * AdItemProvider is another name for AdItemList in this package.
 */
typealias AdItemProvider = AdItemList
