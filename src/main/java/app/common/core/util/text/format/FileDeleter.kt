/*
 * Alias of app.core.file.util.FileDeleter for code in this text formatting package.
 */
package app.common.core.util.text.format

typealias FileDeleter = app.core.file.util.FileDeleter
