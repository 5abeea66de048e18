/*
 * Shows an ad through AdLoader when an observed count is a non-zero multiple of four, passing the
 * fragment's child FragmentManager and an AdStatusHandler that wraps this observer.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import ad.callback.AdLoader
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class InterstitialAdObserver<T>(
    val fragment: PhraseFragment
) : Observer<T> {
    override fun onChanged(value: T) {

        val questionCount = value as Int?
        // Every fourth non-zero count shows the ad
        if (questionCount != 0) {
            // For example, 8 shows the ad and 6 does not; Kotlin's remainder also lets -4 qualify.
            if (questionCount!! % 4 == 0) {
                AdLoader.instance.showAd(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 155),
                    fragment.childFragmentManager,
                    AdStatusHandler(this)
                )
            }
        }
    }
}
