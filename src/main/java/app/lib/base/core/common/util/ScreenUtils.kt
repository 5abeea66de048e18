/*
 * Lets this package refer to DialogWindowSize under another name.
 */
package app.lib.base.core.common.util

typealias ScreenUtils = app.base.framework.core.common.util.DialogWindowSize
