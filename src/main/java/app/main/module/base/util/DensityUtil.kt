/*
 * Gives this package the name DensityUtil for app.util.DimenUtils.
 */
package app.main.module.base.util

typealias DensityUtil = app.util.DimenUtils
