/*
 * Fixes activity setup order: after the framework onCreate, subclasses build views, read
 * parameters from the saved state, load data, then bind events.
 */
package app.autosize.lifecycle.base

import android.os.Bundle
import com.qq.e.base.IBase

abstract class BaseActivity: androidx.appcompat.app.AppCompatActivity() ,IBase{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initParams(savedInstanceState)
        initData()
        bindEvents()
    }

    abstract fun initView()
    abstract fun initParams(savedInstanceState: Bundle?)
    abstract fun initData()
    abstract fun bindEvents()
}
