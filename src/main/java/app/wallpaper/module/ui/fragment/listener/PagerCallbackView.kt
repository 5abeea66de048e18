/*
 * Lets fragment code here use the detail popup's PagerCallback under this name.
 */
package app.wallpaper.module.ui.fragment.listener

typealias PagerCallbackView = app.wallpaper.detail.popup.PagerCallback
