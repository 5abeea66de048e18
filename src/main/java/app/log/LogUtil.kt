/*
 * Gives this package the name LogUtil for app.permission.ui.LogUtil.
 */
package app.log

typealias LogUtil = app.permission.ui.LogUtil
