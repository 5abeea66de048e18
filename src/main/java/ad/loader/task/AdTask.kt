/*
 * Contract for one ad load: priority, timeout, starting the load, binding a loaded ad and
 * reporting its statuses.
 */
package ad.loader.task

import ad.nativead.render.NativeAdWrapper
import app.ad.model2.AdItem
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdTask {
    fun getPriority(): Int
    fun getTimeout(): Int

    fun startLoad()
    fun bind(ad: NativeAdWrapper?)
    fun notifyResult(status: AdStatus, message: String = "")
    fun getConfig(): AdItem
}
