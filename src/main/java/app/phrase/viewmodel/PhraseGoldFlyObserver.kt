/*
 * Starts a gold-icon flight animation toward the toolbar's wallet view when the observed value is
 * 1 or 2. Value 1 starts from the fragment's current ad view, and value 2 starts from the
 * binding's startView.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.module.common.phrase.databinding.PhraseBinding
import app.ui.common.GoldFlyAnimator
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseGoldFlyObserver<T>(private val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast is nullable, so a null value reaches the when without throwing.
        val animType = t as Int?
        when {
            animType == 1 -> {
                val startView = fragment.getCurrentAdView()
                GoldFlyAnimator.flyGoldIcons(
                    (fragment.binding as PhraseBinding).container,
                    startView,
                    (fragment.binding as PhraseBinding).toolbar.getWalletView(),
                    5,
                    null
                )
            }
            animType == 2 -> GoldFlyAnimator.flyGoldIcons(
                (fragment.binding as PhraseBinding).container,
                (fragment.binding as PhraseBinding).startView,
                (fragment.binding as PhraseBinding).toolbar.getWalletView(),
                5,
                null
            )
        }
    }
}
