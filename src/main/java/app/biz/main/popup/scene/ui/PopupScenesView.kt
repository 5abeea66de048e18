package app.biz.main.popup.scene.ui

/** The popup scene page. */
interface PopupScenesView
