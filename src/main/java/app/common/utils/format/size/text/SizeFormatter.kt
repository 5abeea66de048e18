/*
 * In this package, SizeFormatter names app.core.file.util.FileDeleter.
 */
package app.common.utils.format.size.text

typealias SizeFormatter = app.core.file.util.FileDeleter
