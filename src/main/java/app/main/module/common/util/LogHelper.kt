/*
 * Gives this package the name LogHelper for app.download.cache.LogUtils.
 */
package app.main.module.common.util

typealias LogHelper = app.download.cache.LogUtils
