/*
 * Base activity that fills ActivityHost's setup hooks: setupContent sets the layout from
 * getLayoutId and then calls initView, and setupData forwards the saved state to initData.
 */
package app.ui.base

import android.os.Bundle
import app.dialog2.LoadingDialog
import app.framework.component.ActivityHost
import app.support.lazy.CoroutineHelper

abstract class BaseActivity : ActivityHost() {
    /**
     * Builds the LoadingDialog bound to this activity; getProgressDialog returns its value.
     */
    val lazyDialog = CoroutineHelper.lazy {
        LoadingDialog(this)
    }

    /**
     * 填充布局
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 获取资源文件id
     */
    abstract fun getLayoutId(): Int

    /**
     * 获取progressDialog实例
     */
    fun getProgressDialog(): LoadingDialog {
        return lazyDialog.value
    }


    override fun setupData(savedInstanceState: Bundle?) {
        initData(savedInstanceState)
    }

    override fun setupContent() {
        inflateLayout()
        initView()
    }

    open fun inflateLayout() {
        setContentView(getLayoutId())
    }

}
