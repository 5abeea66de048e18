/*
 * Alias of app.core.file.util.FileDeleter in app.common.util.
 */
package app.common.util

typealias FileDeleter = app.core.file.util.FileDeleter
