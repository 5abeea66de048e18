/*
 * Loads one AdItem for an AdRequest by starting a timer and queuing itself with AdLoadManager. It
 * forwards status changes to an optional listener as AdResult. On ordinal 4 it binds a wrapper
 * from AdCache if no ad is bound yet, logs whether one was found, reports LOAD_END and destroys
 * itself.
 */
package app.ad.cache

import app.ad.load.AdLoadManager
import app.ad.model2.AdItem
import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.logging.core.DpLogger
import ad.loader.task.BaseAdLoader
import app.media.model2.Sink
import com.vellafen.apiimpl.ad.entity.AdStatus
import app.text.helpers.StringHelpers
import app.text.helpers.StringDecoder

class AdLoader(
    private val placement: AdRequest,
    private val adItem: AdItem,
    private val listener: Sink<AdResult<AdRequest>>?
) : BaseAdLoader(placement, adItem) {

    private val tag = StringHelpers.concat(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 169)), adItem.key, ']'
    )

    override fun getAdConfig(): AdItem = adItem

    override fun getTimeout(): Int = placement.slotIndex

    override fun getPriority(): Int = placement.priority

    override fun getParams(): AdRequest = placement

    override fun startLoad() {
        // The 60,000 ms timer starts before the loader is handed to the load manager.
        startTimer(60_000)
        AdLoadManager.instance.enqueueRequest(this)
    }

    override fun destroy() {
        super.destroy()
    }

    override fun logStatus(state: AdStatus, error: String) {
        var msg = ""
        // Branches on the AdStatus ordinal positions.
        when (state.ordinal) {
            4 -> {
                var found = true
                // Falls back to the cache only when no ad is bound. If obtainEntry returns null,
                // msg carries the item key and found becomes false.
                if (ad == null) {
                    val cached = AdCache.instance.obtainEntry(adItem)
                    if (cached != null) {
                        bind(cached)
                    } else {
                        msg = StringHelpers.concat(
                            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 247)), adItem.key, ']'
                        )
                        found = false
                    }
                }

                DpLogger.info(
                    tag,
                    StringHelpers.decodeAndConcat(
                        byteArrayOf(), 65,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 145)).append(found), msg
                    )
                )

                // Sends LOAD_END with msg, which is empty on success, instead of the incoming
                // state and error; the early return skips the forwarding at the end.
                AdStatus.LOAD_END.toApiStatus()?.let { listener?.accept(AdResult(placement, it, msg)) }
                super.destroy()
                return
            }

            // These ordinals destroy the loader, then fall through so the state is still
            // forwarded.
            8, 9, 10, 11 -> {
                super.destroy()
            }

            else -> {}
        }

        // Nothing is sent when toApiStatus yields null or there is no listener.
        state.toApiStatus()?.let { listener?.accept(AdResult(placement, it, error)) }
    }
}
