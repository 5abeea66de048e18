/*
 * Lets this package use the core FileDeleter under the same name.
 */
package app.io.delete

typealias FileDeleter = app.core.file.util.FileDeleter
