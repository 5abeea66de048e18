package app.fenriza.ui.listeners

import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Custom Consumer implementation to handle AdStatus events.
 */
class AdStatusConsumer<T>(private val callback: () -> Unit): Sink<T> {
	override fun accept(t: T) {
		// Only the status constant with ordinal 6 triggers the callback
		if ((t as AdStatus?)?.ordinal == 6) {
			callback.invoke()
		}
	}
}
