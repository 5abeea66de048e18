/*
 * Local name for the framework's DialogWindowSize utility type.
 */
package mirorio.base.utils

typealias DialogWindowSize = app.base.framework.core.common.util.DialogWindowSize
