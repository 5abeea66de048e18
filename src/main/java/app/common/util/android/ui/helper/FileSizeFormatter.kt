/*
 * FileSizeFormatter here names the same type as app.core.file.util.FileDeleter.
 */
package app.common.util.android.ui.helper

typealias FileSizeFormatter = app.core.file.util.FileDeleter
