/*
 * Re-exports the file utility object app.core.file.util.FileDeleter under this package.
 */
package app.core.base.common.file.format

typealias FileDeleter = app.core.file.util.FileDeleter
