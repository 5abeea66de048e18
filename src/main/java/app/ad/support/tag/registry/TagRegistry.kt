package app.ad.support.tag.registry

/**
 * TagRegistry is another name for the loader's AdLoader type.
 */
typealias TagRegistry = ads.loader.impl.AdLoader
