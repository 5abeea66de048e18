/*
 * Same FileDeleter as the app.text alias, reachable from the format package.
 */
package app.tools.util.core.file.format

typealias FileDeleter = app.core.file.util.FileDeleter
