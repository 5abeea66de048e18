package ad.plaque.flow

import app.flow.params.FlowParams
import app.proxy.startup.EventDispatcher
import ads.loader.impl.AdLoader
import core.viewmodel.BaseViewModel

/**
 * Holds the flow parameters of a page and acts on their event key and ad slots.
 */
class FlowViewModel : BaseViewModel() {
    private val extrasMap by lazy {
        config.extras
    }

    companion object {
        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (242 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    /** Dispatches [first] together with the flow's extras. */
    fun cacheKey(first: String) {
        EventDispatcher.dispatch(first,extrasMap.orEmpty())
    }

    /** Shows the ad of the slot that [type] (1 to 4) picks from [config]; does nothing if that slot is empty. */
    fun getFieldValue(type: Int) {
        val pop = when (type) {
            1 -> {
                config.key
            }

            2 -> {
                config.label
            }

            3 -> {
                config.name
            }

            4 -> {
                config.value
            }

            else -> {
                ""
            }
        }
        if (pop.isNullOrEmpty()) return
        AdLoader.instance.tryShowAd(pop)
    }

    lateinit var config: FlowParams
}
