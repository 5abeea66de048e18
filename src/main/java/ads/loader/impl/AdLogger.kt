/*
 * In this package, AdLogger is only another name for AdPlacementKey.
 */
package ads.loader.impl

typealias AdLogger = AdPlacementKey
