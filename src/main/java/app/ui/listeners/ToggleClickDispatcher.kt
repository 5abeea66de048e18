package app.ui.listeners

import android.view.View
import app.ui.popup.listener.PopupTouchListener

/**
 * 类名：开关点击处理器
 * 用途：按开关状态把点击分发给对应的监听器。
 *
 * @param positiveListener 开关为 true 时调用的监听器
 * @param negativeListener 开关为 false 时调用的监听器
 */
class ToggleClickDispatcher(
    private val positiveListener: View.OnClickListener?, private val negativeListener: View.OnClickListener?, ) :
    PopupTouchListener {
    /**
     * 状态变更时的回调
     * @param view 触发事件的视图对象
     * @param toggle 为 true 时调用 positiveListener，否则调用 negativeListener
     * @return 始终返回 true
     */
    override fun onTouch(
        view: View?, toggle: Boolean, ): Boolean {
        if (toggle) {
            positiveListener?.onClick(view)
        } else {
            negativeListener?.onClick(view)
        }
        return true
    }
}
