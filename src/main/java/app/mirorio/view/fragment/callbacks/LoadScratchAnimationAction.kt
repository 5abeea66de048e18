/*
 * Runs once a Lottie composition has loaded: it logs, clears Lottie's cache, may switch the
 * progress view's image asset folder at random, then sets the composition on that view and plays
 * it.
 */
package app.mirorio.view.fragment.callbacks

import app.game.core.mirorio.databinding.MirorioBinding
import app.log.core.util.AppLogger
import app.security.strings.codec.StringCipher
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import lib.text.StringDecoder
import java.util.Objects

class LoadScratchAnimationAction(val holder: LotteryFragmentHolder) : (LottieComposition) -> Unit {

    override fun invoke(composition: LottieComposition) {
        AppLogger.log(StringDecoder.decode(byteArrayOf(), 31))
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // action must only run while it is attached.
        val context = holder.fragment.requireContext()
        // Cached compositions are dropped, so a later load of the same animation is parsed again
        // instead of being reused.
        LottieCompositionFactory.clearCache(context)
        holder.fragment.run {
            // Fails with NullPointerException when there is no view model, before any folder is
            // changed or any animation starts.
            Objects.requireNonNull(getViewModel())
            // Picks one of the image folders at random; a roll of 5 keeps the current one
            when ((0..5).random()) {
                // Rolls 0 to 4 each set a different asset folder, and the choice takes effect
                // before the composition is set and played below.
                0 -> {
                    (binding as MirorioBinding).include.progressView.setImageAssetsFolder(
                        StringDecoder.decode(byteArrayOf(), 161)
                    )
                }

                1 -> {
                    (binding as MirorioBinding).include.progressView.setImageAssetsFolder(
                        StringCipher.decode(byteArrayOf(), 216)
                    )
                }

                2 -> {
                    (binding as MirorioBinding).include.progressView.setImageAssetsFolder(
                        StringCipher.decode(byteArrayOf(), 83)
                    )
                }

                3 -> {
                    (binding as MirorioBinding).include.progressView.setImageAssetsFolder(
                        StringCipher.decode(byteArrayOf(), 225)
                    )
                }

                4 -> {
                    (binding as MirorioBinding).include.progressView.setImageAssetsFolder(
                        StringDecoder.decode(byteArrayOf(), 39)
                    )
                }
            }
        }
        (holder.fragment.binding as MirorioBinding).include.progressView.setComposition(composition)
        (holder.fragment.binding as MirorioBinding).include.progressView.playAnimation()
    }

}
