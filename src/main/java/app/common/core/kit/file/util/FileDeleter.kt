/*
 * Short name in this package for app.core.file.util.FileDeleter; both names denote one type.
 */
package app.common.core.kit.file.util

typealias FileDeleter = app.core.file.util.FileDeleter
