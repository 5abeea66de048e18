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
        val context = holder.fragment.requireContext()
        LottieCompositionFactory.clearCache(context)
        holder.fragment.run {
            Objects.requireNonNull(scratchViewModel())
            // Picks one of the image folders at random; a roll of 5 keeps the current one
            when ((0..5).random()) {
                0 -> {
                    (getBinding() as MirorioBinding).scratchLayout.lottieView.setImageAssetsFolder(
                        StringDecoder.decode(byteArrayOf(), 161)
                    )
                }

                1 -> {
                    (getBinding() as MirorioBinding).scratchLayout.lottieView.setImageAssetsFolder(
                        StringCipher.decode(byteArrayOf(), 216)
                    )
                }

                2 -> {
                    (getBinding() as MirorioBinding).scratchLayout.lottieView.setImageAssetsFolder(
                        StringCipher.decode(byteArrayOf(), 83)
                    )
                }

                3 -> {
                    (getBinding() as MirorioBinding).scratchLayout.lottieView.setImageAssetsFolder(
                        StringCipher.decode(byteArrayOf(), 225)
                    )
                }

                4 -> {
                    (getBinding() as MirorioBinding).scratchLayout.lottieView.setImageAssetsFolder(
                        StringDecoder.decode(byteArrayOf(), 39)
                    )
                }
            }
        }
        (holder.fragment.getBinding() as MirorioBinding).scratchLayout.lottieView.setComposition(composition)
        (holder.fragment.getBinding() as MirorioBinding).scratchLayout.lottieView.playAnimation()
    }

}
