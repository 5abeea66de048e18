/*
 * SizeFormatter in this package is the type app.core.file.util.FileDeleter.
 */
package app.common.utils.file.size.format

typealias SizeFormatter = app.core.file.util.FileDeleter
