package app.manager.appsize

import androidx.lifecycle.Observer

// 忽略变化值的布尔观察器
object BooleanObserver : Observer<Boolean> {
    // 收到来自LiveData变动监听的状态更新
    override fun onChanged(value: Boolean?) {
    }
}
