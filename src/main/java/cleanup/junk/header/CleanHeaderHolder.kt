/*
 * A header section for a cleanup screen: createView inflates the layout, binds it and attaches an
 * animation listener, and setItems then redraws the header for each Quality it receives, according
 * to its level. Levels 100 and 101 start a looping animation, 102 hands off to updateUI, and 105
 * picks a background and size text from the clean level. Every setItems call ends by storing the
 * level and total size, so the next call can compare against them. createView must run before any
 * method that touches binding.
 */
package cleanup.junk.header

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import app.media.model2.ChunkGroup
import app.media.model2.Quality
import app.files.util.ScopeHelper
import app.cleanup.res.R
import app.cleanup.res.databinding.ScanViewBinding
import app.mine.model.AccountInfo
import app.cleanup.ui.span.colorText
import app.cleanup.ui.span.getStorageUsagePercent
import app.common.util.android.ui.helper.BackgroundHelper
import app.common.util.android.ui.helper.FileSizeFormatter
import app.security.text.codec.impl.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.module.tx.TxUiHelper
import kotlin.random.Random
import lib.binding.BindingHelper
import lib.text.TextDecoder

/**
 * headerType only affects the toolbar title, for values 2 and 4. onClose is called from
 * onSizeChanged once the reported size drops below its threshold.
 */
class CleanHeaderHolder(
    context: Context,
    val headerType: Int,
    val onClose: () -> Unit
) : BaseSection<Quality>(context) {

    /**
     * Assigned in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScanViewBinding

    /**
     * Offset from the previous setItems call, used to work out incrBytes at level 105. For
     * example, 50_000 before and 30_000 now gives 20_000, and a size that grows gives a negative
     * value.
     */
    var lastTotalSize: Long = 0

    /**
     * Its name is the Lottie image-assets folder and its domain is the animation passed to
     * setAnimation. While it is null, both calls receive null.
     */
    var animationAsset: AccountInfo? = null

    /**
     * The threshold is 1024 * 1000 = 1,024,000 bytes, slightly under 1 MiB (1,048,576). The title
     * is reset and the subtitle hidden before onClose runs, so for example 500_000 updates the
     * views and then closes.
     */
    fun onSizeChanged(size: Long) {
        binding.titleText.text = StringDecoder.decode(byteArrayOf(), 127)
        binding.subtitleText.visibility = View.GONE
        if (size < 1024 * 1000) {
            onClose.invoke()
        }
    }

    override fun createView(context: Context): View {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.cleanup_tencent_clean_header, null, false)
        this.rootView = rootView

        // The !! throws if bind returns null, and the cast throws if the binding is not a
        // ScanViewBinding.
        binding = BindingHelper.bind(rootView)!! as ScanViewBinding
        binding.headerBinding.headerBackground.setBackgroundResource(android.R.color.transparent)

        // The listener clears every listener on the view when the animation ends or is cancelled.
        // It therefore fires at most once per createView.
        val listener = CleanHeaderAnimListener(binding.animationView)
        binding.animationView.addAnimatorListener(listener)

        return rootView
    }

    /**
     * The previous data.level. Only a previous 101 suppresses restarting the animation, so 100
     * followed by 100 restarts it.
     */
    var lastHeaderType = 0
    fun updateSummary(chunkGroup: ChunkGroup) {
        // Null items or null tags count as zero, so an empty group gives count 0.
        val count = chunkGroup.items?.sumOf { it.tags?.size ?: 0 } ?: 0
        val size = chunkGroup.offset

        val builder = SpannableStringBuilder()

        // one of three summary styles, picked at random
        val random = (1 until 4).random(Random)
        // The range 1 until 4 yields 1, 2 or 3, each chosen with equal chance.
        when (random) {

            1 -> {
                TxUiHelper.appendFileSize(builder, size)
            }

            // The threshold 1024 * 1024 * 20 = 20,971,520 uses integer division. At 30 MiB,
            // 31,457,280 / 20,971,520 = 1, so the colored branch runs, and its appended count is
            // 30 / 20 = 1.
            2 -> {
                // below 20 MB only the plain size is shown
                if (size / (1024 * 1024 * 20) < 1) {
                    TxUiHelper.appendFileSize(builder, size)
                } else builder
                    .append(TextDecoder.decode(byteArrayOf(), 132))
                    .append(
                        colorText(
                            FileSizeFormatter.formatNumber(size) + FileSizeFormatter.formatUnit(size),
                            Color.parseColor(TextDecoder.decode(byteArrayOf(), 82))
                        )
                    )
                    .append(
                        colorText(
                            TextDecoder.decode(byteArrayOf(), 6),
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 5))
                        )
                    )
                    .append(StringDecoder.decode(byteArrayOf(), 61))
                    .append(
                        colorText(
                            StringDecoder.decode(byteArrayOf(), 66),
                            Color.parseColor(TextDecoder.decode(byteArrayOf(), 175))
                        )
                    )
                    .append(
                        colorText(
                            "${(size / (1024 * 1024) / 20)}",
                            Color.parseColor(TextDecoder.decode(byteArrayOf(), 212))
                        )
                    )
                    .append(
                        colorText(
                            TextDecoder.decode(byteArrayOf(), 171),
                            Color.parseColor(TextDecoder.decode(byteArrayOf(), 189))
                        )
                    )
            }

            3 -> {
                // Combines the item count from the tag sum with the storage usage percent, each in
                // its own color.
                builder
                    .append(TextDecoder.decode(byteArrayOf(), 144))
                    .append(colorText("$count", Color.parseColor(StringDecoder.decode(byteArrayOf(), 163))))
                    .append(
                        colorText(
                            StringDecoder.decode(byteArrayOf(), 161),
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 212))
                        )
                    )
                    .append(TextDecoder.decode(byteArrayOf(), 232))
                    .append(
                        colorText(
                            TextDecoder.decode(byteArrayOf(), 0),
                            Color.parseColor(TextDecoder.decode(byteArrayOf(), 10))
                        )
                    )
                    .append(
                        colorText(
                            getStorageUsagePercent().toString(),
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 155))
                        )
                    )
            }
        }

        // In case 2 below 20 MB, the builder holds only the plain file size.
        binding.titleText.text = builder
    }

    override fun setItems(context: Context, data: Quality) {


        binding.headerBinding.toolbar.apply {
            // Any other headerType keeps whatever title the toolbar already has.
            if (headerType == 2) {
                title = StringDecoder.decode(byteArrayOf(), 171)
            } else if (headerType == 4) {
                title = TextDecoder.decode(byteArrayOf(), 154)
            }
            setNavigationOnClickListener(ContextBackClickListener(this@CleanHeaderHolder, context))
        }

        // Levels not listed here change no views but still update the stored state at the end.
        when (data.level) {
            100, 101 -> {
                if (lastHeaderType != 101) {
                    binding.animationView.apply {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        setImageAssetsFolder(animationAsset?.name)
                        setAnimation(animationAsset?.domain)
                        playAnimation()
                    }
                    binding.titleText.text = TextDecoder.decode(byteArrayOf(), 33)
                    binding.subtitleText.visibility = View.GONE
                }
            }

            102 -> {
                ScopeHelper.launch { updateUI(data) }
            }

            105 -> {
                val chunk = data.chunk
                val totalSize = chunk?.offset ?: 0L
                val incrBytes = lastTotalSize - totalSize

                // time of the last item of type 1
                val type = chunk?.items?.lastOrNull { it.type == 1 }?.timeMillis ?: 0L

                // Only ordinals 0 to 2 are handled; any other leaves the header unchanged.
                when (TxUiHelper.getCleanLevel(type).ordinal) {
                    0 -> {
                        // This path can end the header through onClose when the size is small.
                        onSizeChanged(totalSize)
                    }

                    1 -> {
                        binding.backgroundView.setBackgroundResource(
                            BackgroundHelper.getHeaderBackground(this.context)
                        )
                        // incrBytes is the difference from the previous call, so the first 105
                        // call measures against 0 and gives a negative value for any nonzero size.
                        binding.titleText.text = TxUiHelper.buildSizeText(incrBytes, totalSize)
                        binding.subtitleText.text =
                            StringDecoder.decode(byteArrayOf(), 48)
                    }

                    2 -> {
                        binding.backgroundView.setBackgroundResource(R.drawable.cleanup_junk_waring)
                        binding.titleText.text = TxUiHelper.buildSizeText(incrBytes, totalSize)
                        binding.subtitleText.text =
                            StringDecoder.decode(byteArrayOf(), 123)
                    }
                }

            }
        }
        // Runs after every branch so the next call compares against this one. A null chunk stores
        // 0L.
        lastHeaderType = data.level
        lastTotalSize = data.chunk?.offset ?: 0L
    }

    /**
     * Sets no animation behavior of its own; it only clears listeners when the animation stops.
     */
    class CleanHeaderAnimListener(private val animationView: LottieAnimationView) :
        AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            // removeAllAnimatorListeners also drops listeners added by other code, not only this
            // one.
            animationView.removeAllAnimatorListeners()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animationView.removeAllAnimatorListeners()
        }
    }

}
