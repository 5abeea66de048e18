package app.landing.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.framework.core.common.component.ext.baseAppComponent
import app.list.adapter.CleanAdapter
import app.ad.model.SlotKey
import app.ad.nativead.adapter.NativeAdAdapter
import app.guide.view.GuideView
import app.main.landing.R
import app.main.landing.databinding.ScenesFragmentLandingContentOneKeyCleanBinding
import app.prefs.store.EventLogger
import app.networktest.factory.ScenesViewModel
import app.main.landing.ui.scenes.ScenesViewModelFactory
import app.ui.binding.base.BindingFragment
import app.text.helpers.StringHelpers
import app.util.text.codec.impl.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo

/**
 * Result screen for the top scene: it plays a two-phase animation, shows the scene's title and
 * description, labels the action button with the first picked scene, and sets the result text
 * according to that scene's type id.
 */
class OneKeyCleanFragment : BindingFragment<ScenesFragmentLandingContentOneKeyCleanBinding, ScenesViewModel>() {

    /**
     * Created on first use. guideShowView keeps the view returned by showAt, so it can be removed
     * before showing again and when the view is destroyed.
     */
    private val guideView: GuideView by lazy { GuideView() }
    private var guideShowView: View? = null

    /**
     * The NativeAdAdapter is registered for SlotKey items. Because it calls requireActivity, the
     * first access must happen while the fragment is attached.
     */
    private val sceneLoader: CleanAdapter by lazy {
        CleanAdapter().apply {
            register(SlotKey::class as kotlin.reflect.KClass<Any>, NativeAdAdapter(requireActivity(), AdStatusConsumer))
        }
    }

    override fun getLayoutId() = R.layout.scenes_fragment_landing_content_one_key_clean

    override fun createViewModel(): ScenesViewModel {
        val factory = ScenesViewModelFactory()
        // Shared with the hosting activity
        return ViewModelProvider(requireActivity(), factory).get(ScenesViewModel::class.java)
    }

    /**
     * The animation is started first, so the title and description begin hidden. topSize comes
     * from the first loaded scene and topTypeId from the first picked scene. When pickScenes
     * returns null, the button text is null and a click does nothing.
     */
    override fun initViews() {
        initCleanAnimation()
        binding.titleText.text = viewModel.getCurrentSceneConfig().title
        binding.descText.text = viewModel.getCurrentSceneConfig().description
        val topSize = viewModel.loadScenes()?.get(0)?.getInfo()
        val topTypeId = viewModel.currentScene.pickScenes()?.get(0)
        val topTypeName = if (topTypeId != null) viewModel.currentScene.getSceneName(topTypeId) else null
        binding.actionButton.text = topTypeName
        binding.actionButton.setOnClickListener {
            // Type 19 logs an event before its scene is opened, and every non-null id opens its
            // scene.
            if (topTypeId == 19) {
                EventLogger.reportEvent()
            }
            topTypeId?.let {
                ScenesManager.instance.openScene(requireContext(), it)
            }
        }
        // A new value from 400 to 700 inclusive is picked on each initViews call. Only the type 21
        // and type 25 branches use it.
        val cleanSize = (400..700).random()
        // The text depends on topTypeId. A null id, or an id that no branch matches, falls back to
        // topSize's footer, which is null when topSize is null.
        binding.resultText.text = when {
            topTypeId != null && topTypeId == 2 -> SpannableString(StringDecoder.decode(byteArrayOf(), 169))
            // The full text is built around cleanSize, then span is found inside it and given a
            // larger size and a colour. For example, if the text is 20 characters long and span
            // has 3 characters starting at index 5, both styles cover characters 5 to 8. If span
            // is not found, indexOf returns -1 and the plain text is shown.
            topTypeId != null && topTypeId == 21 -> {
                val builder = StringBuilder()
                StringHelpers.appendDecoded(byteArrayOf(), 9, builder, cleanSize)
                val text = StringHelpers.buildDecoded(byteArrayOf(), 27, builder)
                val span = StringHelpers.buildDecoded(byteArrayOf(), 44, StringBuilder().append(cleanSize))
                val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 94))
                val spannableString = SpannableString(text)
                if (span != null && color != 0) {
                    val length = text.indexOf(span)
                    if (length >= 0) {
                        // The true flag makes the 24 a size in dp rather than in pixels.
                        spannableString.setSpan(AbsoluteSizeSpan(24, true), length, length + span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        StringHelpers.setColorSpan(color, spannableString, length, length + span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                spannableString
            }
            topTypeId != null && topTypeId == 22 -> SpannableString(oo0OOoo(byteArrayOf(), 139))
            topTypeId != null && topTypeId == 23 -> SpannableString(StringDecoder.decode(byteArrayOf(), 195))
            topTypeId != null && topTypeId == 24 -> SpannableString(oo0OOoo(byteArrayOf(), 47))
            topTypeId != null && topTypeId == 6 -> SpannableString(StringDecoder.decode(byteArrayOf(), 163))
            // This branch follows the same steps as type 21, using its own inputs.
            topTypeId != null && topTypeId == 25 -> {
                val builder = StringBuilder()
                StringHelpers.appendDecoded(byteArrayOf(), 115, builder, cleanSize)
                val text = StringHelpers.buildDecoded(byteArrayOf(), 215, builder)
                val span = StringHelpers.buildDecoded(byteArrayOf(), 199, StringBuilder().append(cleanSize))
                val color = Color.parseColor(oo0OOoo(byteArrayOf(), 46))
                val spannableString = SpannableString(text)
                if (span != null && color != 0) {
                    val length = text.indexOf(span)
                    if (length >= 0) {
                        spannableString.setSpan(AbsoluteSizeSpan(24, true), length, length + span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        StringHelpers.setColorSpan(color, spannableString, length, length + span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                spannableString
            }
            topTypeId != null && topTypeId == 12 -> SpannableString(oo0OOoo(byteArrayOf(), 62))
            // The span is enlarged but not coloured, and no size value is added to the text.
            topTypeId != null && topTypeId == 19 -> {
                val text = StringDecoder.decode(byteArrayOf(), 137)
                val span = oo0OOoo(byteArrayOf(), 162)
                val spannableString = SpannableString(text)
                if (span != null) {
                    val length = text.indexOf(span)
                    if (length >= 0) {
                        spannableString.setSpan(AbsoluteSizeSpan(24, true), length, length + span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                spannableString
            }
            else -> {
                topSize?.footer
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the guide view so it does not stay in contentLayout after this view hierarchy is
        // gone.
        guideView.removeFromParent(guideShowView)
    }

    /**
     * The first phase plays frames 0 to 30. With repeatCount 1 it runs twice before it ends.
     * Ending and cancelling both lead to onCleanAnimationFinished.
     */
    private fun initCleanAnimation() = with(binding) {
        titleText.visibility = View.GONE
        descText.visibility = View.GONE
        animationView.setAnimation(oo0OOoo(byteArrayOf(), 87))
        animationView.speed = 1.0F
        animationView.repeatCount = 1
        animationView.setMinAndMaxFrame(0, 30)
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Clearing the listeners stops the second phase's end from calling
                // onCleanAnimationFinished again, which would replay it without end.
                animationView.removeAllAnimatorListeners()
                onCleanAnimationFinished()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animationView.removeAllAnimatorListeners()
                onCleanAnimationFinished()
            }
        })
        animationView.playAnimation()
        val targetView = actionButton
        // The guide is anchored to the action button, so it waits for its layout
        if (targetView.isLaidOut && !targetView.isLayoutRequested) {
            guideView.removeFromParent(guideShowView)
            // The offset converts 5 dp to pixels, rounded. For example, density 3.0 gives 3.0 × 5
            // + 0.5 = 15.5, and toInt gives 15.
            guideShowView = guideView.showAt(contentLayout, actionButton, 9, (StringHelpers.getDisplayMetrics(byteArrayOf(), 95, baseAppComponent.getContext().resources).density * 5.0f + 0.5f).toInt(), 150f)
        } else {
            targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself, so the guide is shown once and does not move on
                    // later layout changes.
                    v.removeOnLayoutChangeListener(this)
                    guideView.removeFromParent(guideShowView)
                    guideShowView = guideView.showAt(binding.contentLayout, binding.actionButton, 9, (StringHelpers.getDisplayMetrics(byteArrayOf(), 95, baseAppComponent.getContext().resources).density * 5.0f + 0.5f).toInt(), 150f)
                }
            })
        }
    }

    /**
     * Shows the text and plays frames 30 to 268. repeatCount is still 1, so this range also plays
     * twice, and no listener follows it.
     */
    private fun onCleanAnimationFinished() {
        binding.titleText.visibility = View.VISIBLE
        binding.descText.visibility = View.VISIBLE
        binding.animationView.setMinAndMaxFrame(30, 268)
        binding.animationView.playAnimation()
    }

    override fun releaseResources() {
    }
}
