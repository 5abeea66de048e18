/*
 * Wraps one dispatch request as a no-argument function, so it can be passed around and run later
 * as a plain callback.
 */
package app.ads.dispatch

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.kv.model.Payload

class DispatchAction(
	@JvmField val store: AdActionDispatcher,
	@JvmField val activity: FragmentActivity,
	@JvmField val view: View,
	@JvmField val index: Int,
	@JvmField val target: Payload,
) : () -> Unit {
	/**
	 * Each call repeats the same dispatch with the values fixed at construction.
	 */
	override fun invoke() {
		store.dispatchAction(activity, index, target)
	}
}
