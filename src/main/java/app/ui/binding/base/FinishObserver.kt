/*
 * Observer that finishes the given Activity when it receives true; null or false values are
 * ignored.
 */
package app.ui.binding.base

import androidx.lifecycle.Observer

/**
 * 收到关闭事件时结束Activity
 */
class FinishObserver<T>(@JvmField val activity: BindingActivity<*, *>) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        val will = o as Boolean?
        if (will == true) {
            activity.finish()
        }
    }
}
