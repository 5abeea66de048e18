/*
 * AdLoader in this package names app.ad.cache.AdLoader; one type.
 */
package app.ad.sdk.lifecycle.load.task

typealias AdLoader = app.ad.cache.AdLoader
