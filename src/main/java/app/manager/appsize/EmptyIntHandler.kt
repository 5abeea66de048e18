package app.manager.appsize

import app.cleanup.appmanager.AppManagerAdapter

// 空实现的项改变回调监听器
class EmptyIntHandler : AppManagerAdapter.OnItemCheckedListener {
    // 接收列表项目被勾选状态变更的回调
    override fun onItemChecked(position: Int) = Unit
}
