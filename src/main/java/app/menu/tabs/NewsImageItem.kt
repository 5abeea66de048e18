/*
 * Defines a tab item of type 1000 that is disabled, reports a decoded event on selection and
 * builds its fragment through a route observable.
 */
package app.menu.tabs

import androidx.fragment.app.Fragment
import app.proxy.startup.EventDispatcher
import app.route.fragment.FragmentRouteObservable
import io.reactivex.rxjava3.core.Observable
import app.tabs.ui.item.TabItem
import app.core.shared.storage.KvStore
import app.text.StringDecoder
import app.text.codec.TextDecoder
import cn.tnandroidpgl.fxhctsfun.R

class NewsImageItem : TabItem() {
    override fun getType(): Int = 1000

    override fun getTitleRes(): Int = R.drawable.h6a

    override fun getKey(): String =
        StringDecoder.decodeString(byteArrayOf(), 155)


    /**
     * Each call writes the value 2 under a decoded key in the shared key-value store, then returns
     * null, so the fragment still has to come from createFragment.
     */
    override fun getFragment(): Fragment? {
        KvStore.getInstance().kv.encode(TextDecoder.decode(byteArrayOf(), 124), 2)
        return null
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun reportSelected() {
        EventDispatcher.reportEvent(StringDecoder.decodeString(byteArrayOf(), 153))
    }

    override fun createFragment(): Observable<Fragment> {
        return FragmentRouteObservable(TextDecoder.decode(byteArrayOf(), 246))
    }

}
