package app.ads.tabs

import android.view.View

/**
 * 广/告视图绑定器
 */
abstract class AdViewBinder {

    /**
     * 绑定视图
     * @param view
     */
    abstract fun bindView(view: View)

}
