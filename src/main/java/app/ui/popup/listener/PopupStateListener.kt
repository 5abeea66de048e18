package app.ui.popup.listener

interface PopupStateListener {

    /**
     * do some code again after showing
     */
    fun onShow()

    /**
     * do some code again after dismissing
     */
    fun onDismiss()
}
