package ad.cpu.feed

import android.view.View
import lib.core.ref.ValueRef

/**
 * 条目视图引用，记录创建该条目的加载器，视图绑定前为空
 */
class OwnerRef(val owner: Any) : ValueRef<View>(null)
