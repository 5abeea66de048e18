/*
 * Receives ad lifecycle events: loading outcomes, display, clicks, closing and errors.
 */
package ad.callback

/**
 * 广告事件回调
 */
interface AdCallback {
    fun onLoadStart()
    fun onLoadSuccess()
    fun onLoadFailed()
    fun onShow()
    fun onClick()
    fun onClose()
    fun onError(msg: String?)
}
