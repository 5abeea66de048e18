/*
 * Names the core file deleter for this package, adding no behaviour.
 */
package app.base.core.file

typealias FileDeleter = app.core.file.util.FileDeleter
