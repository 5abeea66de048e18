package app.ui.listeners

import android.view.View
import app.ui.popup.listener.PopupTouchListener

/**
 * 类名：单点击处理器
 * 用途：开关为 true 时把点击转发给监听器。
 *
 * @param clickListener 当前统一的点击回调
 */
class SingleClickDispatcher(
    private val clickListener: View.OnClickListener?) : PopupTouchListener {
    /**
     * 状态变更时的回调
     * @param view 触发事件的视图对象
     * @param toggle 为 true 时调用 clickListener
     * @return 始终返回 true
     */
    override fun onTouch(
        view: View?, toggle: Boolean, ): Boolean {
        if (toggle) {
            clickListener?.onClick(view)
        }
        return true
    }
}
