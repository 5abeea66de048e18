/*
 * Alias that gives this package direct access to app.core.file.util.FileDeleter.
 */
package app.common.core.utils.file.format

typealias FileDeleter = app.core.file.util.FileDeleter
