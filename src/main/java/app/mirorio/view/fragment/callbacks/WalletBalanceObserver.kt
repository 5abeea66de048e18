package app.mirorio.view.fragment.callbacks

import androidx.lifecycle.Observer
import app.animation.effect.AnimationEvent
import app.game.core.mirorio.databinding.MirorioBinding
import app.support.lang.text.number.parse.FloatParser

class WalletBalanceObserver<T>(
    val owner: WalletBalanceHolder
) : Observer<T> {
    override fun onChanged(value: T) {
        val event = value as AnimationEvent
        if (event.isSuccess()) {
            (owner.fragment.getBinding() as MirorioBinding).headerToolbar.setWalletBalance(
                event.data?.let { it1 -> FloatParser.toFloatOrNull(it1) } ?: 0f
            )
        }
    }
}
