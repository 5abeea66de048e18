package app.tabs.ui.item

import androidx.fragment.app.Fragment
import app.proxy.startup.EventDispatcher
import app.text.decode.StringDecoder
import app.text.helpers.StringHelpers
import io.reactivex.rxjava3.core.Observable

abstract class TabItem {
    @JvmField var label: String = ""
    @JvmField var fragment: Fragment? = null

    abstract fun getType(): Int
    open fun getKey(): String = ""
    open fun getTitleRes(): Int = 0
    open fun getTitle(): String? = null
    open fun isDarkBackground(): Boolean = false

    /**
     * Creates a fragment for this tab.
     */
    abstract fun createFragment(): Observable<Fragment>

    abstract fun getFragment(): Fragment?
    
    /**
     * Returns whether this tab is closable.
     * Default is true.
     */
    open fun isClosable(): Boolean = true
    
    /**
     * Returns whether this tab is enabled.
     * Default is true.
     */
    open fun isEnabled(): Boolean = true
    
    /**
     * Logs an event carrying this tab's key.
     */
    open fun reportSelected() {
        val key = getKey()
        val event = StringHelpers.createParams(byteArrayOf(), 128, key)
        event.put(StringDecoder.decode(byteArrayOf(), 213), key)
        val dispatcher = EventDispatcher
        StringHelpers.logEvent(byteArrayOf(), 102, dispatcher, event)

    }
}
