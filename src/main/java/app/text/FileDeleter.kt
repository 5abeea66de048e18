/*
 * Exposes app.core.file.util.FileDeleter inside app.text without a new type.
 */
package app.text

typealias FileDeleter = app.core.file.util.FileDeleter
