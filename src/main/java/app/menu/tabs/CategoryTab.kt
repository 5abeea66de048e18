package app.menu.tabs

import androidx.fragment.app.Fragment
import app.proxy.startup.EventThrottle
import app.route.fragment.FragmentRouteObservable
import app.strings.StringCipher
import app.proxy.startup.EventTracker
import app.tabs.ui.item.TabItem
import app.util.StringDecoder
import cn.tnandroidpgl.fxhctsfun.R
import io.reactivex.rxjava3.core.Observable

/**
 * 分类标签类
 *
 * 继承自TabItem，用于表示一个主功能模块的标签页。
 * 包含模块的基本信息（键、图标）以及获取该模块对应Fragment路由的方法。
 *
 * @property key 模块键，用于唯一标识一个模块。
 * @property iconRes 标签页的图标资源，用于在导航栏中显示。
 * @property type 标签页类型，用于区分不同的标签页。
 */
// category 分类
class CategoryTab : TabItem() {

    override val iconRes: Int
        get() = R.drawable.ufw

    override val fragment: Fragment? = null

    override val fragmentRoute: Observable<Fragment?>
        get() = FragmentRouteObservable(StringCipher.decode(byteArrayOf(), 88))

    override val type: Int
        get() = 100

    override val key: String
        get() = StringCipher.decode(byteArrayOf(), 13)

    override fun isEnabled(): Boolean {
        val typeCode = EventThrottle.instance.getAttrByType(this.type)
        val deniedTypes = listOf<Int>()
        return !deniedTypes.contains(typeCode)
    }

    override fun reportSelected() {
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 229))
    }

}
