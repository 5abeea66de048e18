/*
 * Adapts PopupStateListener events onto two nullable Sink<Boolean> callbacks; because the value
 * sent never varies, a sink learns only that the event fired, and a null sink drops it.
 */
package app.ui.listeners

import app.media.model2.Sink
import app.ui.popup.listener.PopupStateListener

/**
 * 类名：弹窗状态监听对象
 * 用途：弹窗显示和关闭时分别向对应回调发送 true。
 *
 * @param showCallback 弹窗显示时的回调
 * @param dismissCallback 弹窗关闭时的回调
 */
class DismissCallbackPair(
    private val showCallback: Sink<Boolean>?, private val dismissCallback: Sink<Boolean>?, ) : PopupStateListener {
    override fun onShow() {
        showCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
