/*
 * Binds each FaceTarget to a looping Lottie animation chosen by the ordinal of its type. The
 * constructor registers the animation view for child clicks, so taps on it reach the adapter's
 * child-click listener instead of only the row. convert then picks an animation file and
 * image-assets folder for the ordinal, sets endless repeat and starts playback.
 */
package app.magic.camera.adapter

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.security.text.codec.StringCipher
import com.magic.camera.effect.LayoutIds
import com.magic.camera.effect.ViewIds
import app.camera.result.FaceTarget
import text.codec.StringDecoder

class MagicItemHomeAdapter(data: MutableList<FaceTarget>): BaseQuickAdapter<FaceTarget, BaseViewHolder>(LayoutIds.magic_item_home, data) {

    init {
        // Registering the id at construction lets BaseQuickAdapter hook the click handler into
        // every holder it creates.
        addChildClickViewIds(ViewIds.itemLottieView)
    }

    override fun convert(holder: BaseViewHolder, item: FaceTarget) {
        val lottieView = holder.getView<LottieAnimationView>(ViewIds.itemLottieView)
        // each type has its own animation and image assets folder
        when (item.type.ordinal) {
            // Ordinals outside 0 to 3 match no branch, so no animation or folder is set for them.
            0 -> {
                lottieView.setAnimation(StringCipher.decode(byteArrayOf(), 64))
                lottieView.imageAssetsFolder = StringCipher.decode(byteArrayOf(), 207)
            }
            1 -> {
                lottieView.setAnimation(StringDecoder.decrypt(byteArrayOf(), 167))
                lottieView.imageAssetsFolder = StringDecoder.decrypt(byteArrayOf(), 108)
            }
            2 -> {
                lottieView.setAnimation(StringDecoder.decrypt(byteArrayOf(), 154))
                lottieView.imageAssetsFolder = StringCipher.decode(byteArrayOf(), 68)
            }
            3 -> {
                lottieView.setAnimation(StringDecoder.decrypt(byteArrayOf(), 42))
                lottieView.imageAssetsFolder = StringDecoder.decrypt(byteArrayOf(), 113)
            }
        }
        // Set on every bind, whichever branch ran, so the animation loops endlessly once played.
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.playAnimation()
    }
}
