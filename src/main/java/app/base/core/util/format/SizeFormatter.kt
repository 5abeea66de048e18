/*
 * Gives the file size formatter a name in this package.
 */
package app.base.core.util.format

typealias SizeFormatter = app.base.core.common.util.file.SizeFormatter
