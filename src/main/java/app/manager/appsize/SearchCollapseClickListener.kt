/*
 * Collapses the search area with an animation and then resets the host's search controls. A click
 * computes an expanded and a collapsed pixel width from the screen density and animates from the
 * first to the second over 400 ms. WidthAnimatorListener2 receives each animated width, and
 * hideResultOperation is handed to a Dispatchers animator listener. That operation clears the
 * input, shows the middle text and search button, hides the close button and dismisses the
 * keyboard.
 */
package app.manager.appsize

import android.animation.ValueAnimator
import android.view.View
import app.core.AppComponentHolder
import app.encoding.calls.ResourceCalls
import app.manager.AppManagerActivity

// 搜索图标收起的监听器类，退出过滤状态并关闭虚拟键盘
class SearchCollapseClickListener(
    // 引用顶级宿主管理的Activity组件
    private val host: AppManagerActivity
) : View.OnClickListener {

    // 声明回收关闭逻辑执行器闭包
    private val hideResultOperation: () -> Unit = run {
        {
            host.also { container ->
                // 消除文字框的焦点
                container.searchInput.clearFocus()
                // 清除文字框中的内容
                container.searchInput.setText("")
                // 把描述文本复原到可显示模式
                container.middleText.visibility = View.VISIBLE
                // 把搜索结束图标从显示转换为消失状态
                container.searchCloseButton.visibility = View.GONE
                // 把搜索图标由消失恢复为原貌显示状态
                container.searchButton.visibility = View.VISIBLE
                // 获取窗口的DecorView
                val root = container.window?.peekDecorView()
                // If the window has no decor view yet, root is null and a null token is passed on.
                container.hideKeyboard(root?.windowToken)
            }
        }
    }

    // 截获搜索收起按钮事件进行视图状态处理
    override fun onClick(v: View) {
        // 计算展开时的像素宽度
        val sWidth = (333f * run {
            // 333 dp is scaled by the density and rounded by adding 0.5 before truncating, so
            // density 1.5 gives 499.5 + 0.5 = 500 px.
            ResourceCalls.call(byteArrayOf(), 95, AppComponentHolder.baseAppComponent.context().resources).density
        } + 0.5f).toInt()
        // 读取宿主的静态字段，结果未使用
        val active = AppManagerActivity.defaultTab
        // 计算收起后的像素宽度
        val sSize = (120f * run {
            // The same rounding is used for 120 dp, so density 1.5 gives 180 + 0.5, which
            // truncates to 180 px.
            ResourceCalls.call(byteArrayOf(), 95, AppComponentHolder.baseAppComponent.context().resources).density
        } + 0.5f).toInt()
        // 从展开宽度过渡到收起宽度的动画
        val animate = ValueAnimator.ofInt(sWidth, sSize)
        animate.takeIf { true }?.apply {
            // 设定动画时长
            duration = 400L
            // 注册动画更新监听
            addUpdateListener(
                WidthAnimatorListener2(host)
            )
            // 挂载结束完成后的触发器撤回操作
            addListener(
                Dispatchers(hideResultOperation)
            )
        }
        // 启动动画
        animate.start()
    }
}
