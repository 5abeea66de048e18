/*
 * Alias of app.base.core.common.util.file.SizeFormatter for use in this package.
 */
package app.common.format

typealias SizeFormatter = app.base.core.common.util.file.SizeFormatter
