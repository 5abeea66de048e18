/*
 * Module-internal alias of app.files.util.AppContext, not visible outside this module.
 */
package app.core.base.context

internal typealias AppContext = app.files.util.AppContext
