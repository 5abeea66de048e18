/*
 * Alias of app.core.file.util.FileDeleter in this file deletion package.
 */
package app.common.util.file.ops.delete

typealias FileDeleter = app.core.file.util.FileDeleter
