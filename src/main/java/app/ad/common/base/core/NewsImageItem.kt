/*
 * In this package, NewsImageItem is only another name for AdPlacementKey.
 */
package app.ad.common.base.core

typealias NewsImageItem = ads.loader.impl.AdPlacementKey
