/*
 * In this package, AdLog is only another name for AdPlacementKey.
 */
package app.ad.api.base.config

typealias AdLog = ads.loader.impl.AdPlacementKey
