/*
 * Describes the category tab with type code 100. It has a drawable, a routed fragment with no
 * ready instance, a decoded key and an analytics event on selection. Whether it is enabled depends
 * on the attribute that EntryRegistry holds for this type.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.network.registry.EntryRegistry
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

    override fun getTitleRes(): Int
        = R.drawable.ufw

    override fun getFragment(): Fragment? = null

    override fun createFragment(): Observable<Fragment>
        = FragmentRouteObservable(StringCipher.decode(byteArrayOf(), 88))

    override fun getType(): Int
        = 100

    override fun getKey(): String
        = StringCipher.decode(byteArrayOf(), 13)

    override fun isEnabled(): Boolean {
        // The lookup uses getType(), so changing the type code also changes which attribute
        // decides enablement. The tab is disabled only when that attribute appears in deniedTypes.
        val typeCode = EntryRegistry.instance.getAttrByType(getType())
        val deniedTypes = listOf<Int>()
        return !deniedTypes.contains(typeCode)
    }

    override fun reportSelected() {
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 229))
    }

}
