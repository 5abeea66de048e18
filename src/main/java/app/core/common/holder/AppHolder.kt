/*
 * Names app.util.LogUtils as AppHolder in this holder package.
 */
package app.core.common.holder

typealias AppHolder = app.util.LogUtils
