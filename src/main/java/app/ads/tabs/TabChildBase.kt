/*
 * bindView only forwards the view to the subclass's onLoadCleared.
 */
package app.ads.tabs

import android.view.View

/**
 * 条目中的子视图绑定，绑定时把内容加载到视图上
 */
abstract class TabChildBase(val tag: Any?) : AdViewBinder() {

    abstract fun onLoadCleared(view: View)

    override fun bindView(view: View) {
        onLoadCleared(view)
    }
}
