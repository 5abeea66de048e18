/*
 * Another name for app.core.file.util.FileDeleter within the utils.text package.
 */
package utils.text

typealias SizeFormatter = app.core.file.util.FileDeleter
