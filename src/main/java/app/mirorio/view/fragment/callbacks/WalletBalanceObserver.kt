/*
 * For each valid AnimationEvent, shows its gold on the toolbar as the wallet balance.
 */
package app.mirorio.view.fragment.callbacks

import androidx.lifecycle.Observer
import app.animation.effect.AnimationEvent
import app.game.core.mirorio.databinding.MirorioBinding

class WalletBalanceObserver<T>(
    val owner: WalletBalanceHolder
) : Observer<T> {
    override fun onChanged(value: T) {
        val event = value as AnimationEvent
        // Null or non-numeric gold shows 0, so "12.5" gives 12.5 and "abc" gives 0.
        if (event.isValid()) {
            (owner.fragment.binding as MirorioBinding).toolbar.setWalletBalance(
                event.gold?.let { it1 -> it1.toFloatOrNull() } ?: 0f
            )
        }
    }
}
