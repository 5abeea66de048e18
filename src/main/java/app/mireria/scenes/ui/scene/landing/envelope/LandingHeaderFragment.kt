/*
 * Shows a size report screen that draws on two view models: an activity-scoped ScenesViewModel for
 * the current scene's config and a fragment-scoped DurationFormatter for sizes. initData copies
 * the scene's clean size into DurationFormatter.timeUnit, keeps a stored running maximum of that
 * size and shows it through an observer on pendingEntries. initViews fills the title, total,
 * estimated, small, large and pending size texts and maps the total onto a 0 to 98 level. When the
 * scenes manager enables the guide, a GuideView is attached after layout; its anchor is kept so
 * the next attach and onDestroyView can remove it.
 */
package app.mireria.scenes.ui.scene.landing.envelope

import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.base.common.ext.dp
import app.core.base.common.file.format.FileDeleter
import app.core.base.common.storage.kv.PrefsStore
import app.guide.view.GuideView
import app.landing.envelope.DurationFormatter
import app.mireria.scenes.R
import app.mireria.scenes.databinding.LandingReportBinding
import app.mireria.scenes.ui.scene.MultiTabViewModelFactory
import app.networktest.factory.ScenesViewModel
import app.mireria.ui.binding.base.BaseViewModel
import app.ui.binding.base.BindingFragment
import app.security.text.cipher.core.StringCipher
import app.proxy.startup.EventTracker
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import support.text.TextCipher

class LandingHeaderFragment : BindingFragment<LandingReportBinding, BaseViewModel>() {

    /**
     * Holds the view returned by the last showAt call, so the previous guide can be removed before
     * a new one is shown and again when the view is destroyed.
     */
    private var guideAnchor: View? = null
    private val guideView: GuideView by lazy {
        GuideView()
    }

    /**
     * Scoped to this fragment, unlike the activity-scoped view model from createViewModel.
     */
    private val durationFormatter: DurationFormatter by lazy {
        ViewModelProvider(this)[DurationFormatter::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_report
    }

    override fun initViews() {
        EventTracker.track(StringCipher.decode(byteArrayOf(), 46))
        val value = (viewModel as ScenesViewModel).getCurrentSceneConfig().headerText
        var title = TextCipher.decode(byteArrayOf(), 254)
        if (TextCipher.decode(byteArrayOf(), 183) != value) {
            // The title falls back to the first decoded text unless headerText differs from the
            // compared constant.
            title = value.toString() + StringCipher.decode(byteArrayOf(), 70)
        }
        binding.titleText.text = title
        val timeUnit = durationFormatter.timeUnit
        val formatSize = FileDeleter.formatSize(timeUnit)
        val unit1 = FileDeleter.formatUnit(timeUnit)
        binding.totalSizeText.text = "$formatSize$unit1" + TextCipher.decode(byteArrayOf(), 99)

        // 总大小除以 4~5 之间的随机数
        val per5Size = timeUnit / (Math.random() + 4)
        val formatSize5 = FileDeleter.formatSize(per5Size.roundToLong())
        val unit5 = FileDeleter.formatUnit(per5Size.roundToLong())
        binding.floatSizeText.text = (formatSize5 + unit5 + TextCipher.decode(byteArrayOf(), 131))
        val smallFileSizeText = durationFormatter.formatDuration(durationFormatter.smallSize.toLong())
        val largeFileSizeText = durationFormatter.formatDuration(durationFormatter.largeSize.toLong())
        val noProcessedFileSizeText =
            durationFormatter.formatDuration(durationFormatter.mediumSize.toLong())

        binding.smallFileText.text = (TextCipher.decode(byteArrayOf(), 105) + smallFileSizeText)
        binding.largeFileText.text = (TextCipher.decode(byteArrayOf(), 14) + largeFileSizeText)
        binding.pendingFileText.text = (TextCipher.decode(byteArrayOf(), 82) + noProcessedFileSizeText)

        // 按总大小所在区间换算等级
        val totalSize = durationFormatter.timeUnit
        // Levels rise piecewise-linearly over 8 MiB units and join at each bound: 8 MiB gives 10,
        // 32 MiB 20, 80 MiB 30, 160 MiB 40, 400 MiB 50, 800 MiB 70, 1600 MiB 85, 4000 MiB 98. For
        // 4194304 bytes the first branch gives 4194304 / 8388608 * 10 = 5. Branches are tested in
        // order, so the third only receives values above 32 MiB. Negative totals and totals above
        // 4194304000 fall to else.
        val filesSpeedLevel = when (totalSize) {
            in 0L..8388608L ->
                (totalSize.toFloat() / 8388608 * 10).roundToInt().toString()
            in 8388609L..33554432L ->
                ((totalSize - 8388608).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
            in 1L..83886080L ->
                ((totalSize - 33554432).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
            in 83886081L..167772160L ->
                ((totalSize - 83886080).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
            in 167772161L..419430400L ->
                ((totalSize - 167772160).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
            in 419430401L..838860800L ->
                ((totalSize - 419430400).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
            in 838860801L..1677721600L ->
                ((totalSize - 838860800).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
            in 1677721601L..4194304000L ->
                ((totalSize - 1677721600).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
            else -> TextCipher.decode(byteArrayOf(), 238)
        }
        binding.speedLevelText.text = StringCipher.decode(byteArrayOf(), 170) + filesSpeedLevel +
            StringCipher.decode(byteArrayOf(), 3)

        // The guide block only runs when the scenes manager reports the guide as enabled.
        if (ScenesManager.getInstance().isGuideEnabled()) {

            binding.guideContainer.visibility = View.VISIBLE
            val level = (viewModel as ScenesViewModel).currentScene.pickScenes()
            // If pickScenes returns null, entity is null and the button gets no scene name.
            val type = level?.get(0)
            val entity = type?.let {
                (viewModel as ScenesViewModel).currentScene.getSceneName(it)
            }
            binding.guideButton.text = entity

            binding.guideButton.setOnClickListener {
            }
            addGuideView()
        }

    }

    override fun initData() {
        val nowFilesSizeLong =
            (viewModel as ScenesViewModel).getCurrentSceneConfig().cleanSize.toString().toLong()
        durationFormatter.timeUnit = nowFilesSizeLong

        // 保存的值更大时沿用保存的值，否则记录当前值
        var accumulatedSize = nowFilesSizeLong
        val savedSize = PrefsStore.getLong(StringCipher.decode(byteArrayOf(), 109), 0L)
        // On equal values the current size is written again, so the stored value only grows.
        if (savedSize <= nowFilesSizeLong) {
            PrefsStore.putLong(StringCipher.decode(byteArrayOf(), 13), nowFilesSizeLong)
        } else {
            accumulatedSize = savedSize
        }
        durationFormatter.pendingEntries.value = accumulatedSize

        // Observed with the fragment as lifecycle owner; each new pendingEntries value is split
        // into a number and a unit and shown in the accumulated size text.
        durationFormatter.pendingEntries.observe(this, Observer {
            val formatSize = FileDeleter.formatSize(it)
            val unit = FileDeleter.formatUnit(it)

            binding.accumulatedSizeText.text = (TextCipher.decode(byteArrayOf(), 84) + formatSize + unit +
                StringCipher.decode(byteArrayOf(), 84))
        })


    }

    private fun addGuideView() {
        // Waits for the button's layout so positions are measured before the guide is placed;
        // removing the old anchor first keeps a single guide attached.
        binding.guideButton.doOnLayout {
            guideView.removeFromParent(guideAnchor)
            guideAnchor = guideView.showAt(
                binding.guideContainer, binding.guideTarget,
                20,
                (-30).dp,
                100f
            )
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so fragments of the same activity share this instance, and the
        // ScenesViewModel casts in this class rely on it.
        return ViewModelProvider(
            requireActivity(),
            MultiTabViewModelFactory()
        )[ScenesViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes any guide still attached once the view is destroyed.
        guideView.removeFromParent(guideAnchor)
    }

    override fun releaseResources() {

    }
}
