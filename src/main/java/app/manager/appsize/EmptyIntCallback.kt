package app.manager.appsize

import app.cleanup.appmanager.AppManagerAdapter

// 空实现的项目选中回调监听器
class EmptyIntCallback : AppManagerAdapter.OnItemCheckedListener {
    // 接收选中状态改变的回调，此处不做任何实质更新
    override fun onItemChecked(position: Int) = Unit
}
