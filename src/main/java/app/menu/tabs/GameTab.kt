/*
 * Describes the game tab with type code 601. It offers no ready fragment instance, so hosts must
 * use createFragment, whose observable resolves a decoded route. Selecting the tab logs one
 * analytics event.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.route.fragment.FragmentRouteObservable
import app.strings.StringCipher
import app.proxy.startup.EventTracker
import app.tabs.ui.item.TabItem
import app.util.StringDecoder
import cn.tnandroidpgl.fxhctsfun.R
import io.reactivex.rxjava3.core.Observable

/**
 * 游戏标签类
 *
 * 继承自TabItem，用于表示游戏功能模块的标签页。
 * 包含游戏模块的基本信息（键、图标）以及获取该模块对应Fragment路由的方法。
 *
 * @property iconRes 标签页的图标资源，用于在导航栏中显示。
 * @property key 模块键，用于唯一标识游戏模块。
 * @property type 标签页类型，用于区分不同的标签页。
 * @property fragment 该标签页不直接提供Fragment实例，始终为null。
 */
class GameTab : TabItem() {

    override fun getTitleRes(): Int
        = R.drawable.luz

    /**
     * Returning null leaves fragment creation to the route observable below.
     */
    override fun getFragment(): Fragment? = null

    override fun createFragment(): Observable<Fragment>
        = FragmentRouteObservable(StringCipher.decode(byteArrayOf(), 240))

    override fun getType(): Int
        = 601

    override fun getKey(): String
        = StringDecoder.decode(byteArrayOf(), 193)

    override fun reportSelected() {
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 215))
    }

}
