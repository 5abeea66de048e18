/*
 * Names the core file deleter for this package, adding no behaviour.
 */
package app.base.core.common.util.format

typealias FileDeleter = app.core.file.util.FileDeleter
