package app.ad.model.config.base

/**
 * AdLogger is another name for the loader's AdPlacementKey type.
 */
typealias AdLogger = ads.loader.impl.AdPlacementKey
