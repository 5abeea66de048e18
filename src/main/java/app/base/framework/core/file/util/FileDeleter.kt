/*
 * Names the core file deleter for this package, adding no behaviour.
 */
package app.base.framework.core.file.util

typealias FileDeleter = app.core.file.util.FileDeleter
