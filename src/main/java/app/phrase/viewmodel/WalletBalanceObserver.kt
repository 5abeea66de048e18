/*
 * Forwards each observed Float balance to the wallet display on the fragment's toolbar; a
 * non-Float value throws ClassCastException.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class WalletBalanceObserver<T>(
    private val fragment: PhraseFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val balance = value as Float
        val toolbar = fragment.binding.toolbar
        toolbar.setWalletBalance(balance)
    }
}
