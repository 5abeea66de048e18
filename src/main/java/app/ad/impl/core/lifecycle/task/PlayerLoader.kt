/*
 * PlayerLoader is another name for app.ad.cache.AdLoader; one type.
 */
package app.ad.impl.core.lifecycle.task

typealias PlayerLoader = app.ad.cache.AdLoader
