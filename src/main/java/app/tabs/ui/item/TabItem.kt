package app.tabs.ui.item

import androidx.fragment.app.Fragment
import app.proxy.startup.EventDispatcher
import app.text.decode.StringDecoder
import app.text.helpers.StringHelpers
import io.reactivex.rxjava3.core.Observable as Source2

abstract class TabItem {
    @JvmField var label: String = ""
    @JvmField var fragment: Fragment? = null

    abstract val type: Int
    abstract val key: String
    abstract val titleRes: Int

    /**
     * Creates a fragment for this tab.
     */
    abstract fun createFragment(): Source2<Fragment>

    abstract fun getFragment(): Fragment
    
    /**
     * Returns whether this tab is closable.
     * Default is true.
     */
    open val isClosable: Boolean
        get() = true
    
    /**
     * Returns whether this tab is enabled.
     * Default is true.
     */
    open val isEnabled: Boolean
        get() = true
    
    /**
     * Logs an event carrying this tab's key.
     */
    open fun reportSelected() {
        val key = key
        val event = StringHelpers.createParams(byteArrayOf(), 128, key)
        event.put(StringDecoder.decode(byteArrayOf(), 213), key)
        val dispatcher = EventDispatcher
        StringHelpers.logEvent(byteArrayOf(), 102, dispatcher, event)

    }
}
