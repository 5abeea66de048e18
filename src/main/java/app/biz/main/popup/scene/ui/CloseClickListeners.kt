/*
 * Gives the shared popup click listeners names after the close views they serve.
 */
package app.biz.main.popup.scene.ui

/** The popup page's close button and close icon: the page's own click listeners. */
typealias CloseButtonClickListener = app.ad.rotation.PopupScenesClickListener

typealias CloseIconClickListener = app.ad.rotation.PopupScenesSecondClickListener
