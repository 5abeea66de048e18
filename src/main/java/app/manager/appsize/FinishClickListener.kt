/*
 * Closes the given AppManagerActivity whenever the view this listener is attached to is clicked.
 */
package app.manager.appsize

import android.view.View
import app.manager.AppManagerActivity

// 点击后关闭宿主Activity的监听器
class FinishClickListener(
    // 传入主容器Activity
    private val host: AppManagerActivity
) : View.OnClickListener {
    // 点击事件回调
    override fun onClick(v: View) {
        host.finish()
    }
}
