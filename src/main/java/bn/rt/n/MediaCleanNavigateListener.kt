/*
 * A stateless click listener kept as one shared object; every click navigates through ARouter to
 * one fixed route.
 */
package bn.rt.n

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

import com.text.codec.table.impl.StringCodec

/**
 * 点击后通过路由跳转页面
 */
object MediaCleanNavigateListener : View.OnClickListener {

    override fun onClick(v: View?) {
        ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 134)).navigation()
    }
}
