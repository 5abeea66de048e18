/*
 * Names SelectionCountObserver with its type argument fixed to Any.
 */
package app.gallery.preview

typealias SettingObserver = SelectionCountObserver<Any>
