/*
 * Local name for app.base.component.AppComponentHolder in this utils package.
 */
package mirorio.base.utils

typealias AppComponentHolder = app.base.component.AppComponentHolder
