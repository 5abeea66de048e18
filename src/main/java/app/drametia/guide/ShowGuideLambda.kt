/*
 * Replaces any guide on screen with a new one over the host's view and stores it on the owner. The
 * guide dims at alpha 178, rounds and pads the target by 8dp, ignores outside touches and does not
 * dismiss itself. Its visibility listener pairs an observer that starts a lifecycle-bound jitter
 * animation and logs an event with one that stops that animation.
 */
package app.drametia.guide

import app.QuavilorIds
import app.anim.AnimatorStarter
import app.core.component.ComponentRegistry
import app.quavilor.guide.QuavilorImageClickListener
import app.quavilor.guide.GuideFirstItemFactory
import app.media.model2.Sink
import app.proxy.startup.EventDispatcher
import app.ui.listeners.ConstantsHolder
import app.ui.listeners.DismissCallbackPair
import app.ui.listeners.ToggleClickDispatcher
import app.util.display.BrightnessUtil
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import stringcodec.runtime.ByteStringDecoder

class ShowGuideLambda(val host: ShowGuideAction) : Function0<Unit> {
    override fun invoke() {
        val old = host.owner.guide
        // The previous guide is dismissed first so that only one stays shown, since owner.guide is
        // overwritten at the end.
        old?.dismiss()
        val owner = host.owner
        val constants = ConstantsHolder.EMPTY
        val activity = host.activity
        val view = host.view
        val trackListener = GuideTrackClickListener(this)
        val closeListener = GuideCloseClickListener.INSTANCE
        val guideClickListener = GuideClickListener(this)
        // Shared by both observers: the start observer sets it and the cancel observer stops it.
        // It is null until the start observer runs, so an earlier cancel does nothing.
        var animHolder: BaseAnimator? = null
        val lifecycleObserver = Sink<Boolean> { value ->
            val lifecycle = activity.lifecycle
            animHolder = AnimatorStarter.startJitter(view, lifecycle)
            EventDispatcher.EventTracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 44))
        }
        val cancelObserver = Sink<Boolean> { _ ->
            animHolder?.stop()
        }
        val builder = Guide.Builder()
        builder.setTargetView(view)
        builder.setAlpha(178)
        // 8dp converted to pixels
        builder.setTargetCorner((ComponentRegistry.baseAppComponent.getAppContext().resources.let { r -> BrightnessUtil.getDisplayMetricsChecked(byteArrayOf(), 95, r).density } * 8.0f + 0.5f).toInt())
        // Same 8dp conversion as the corner: a density of 2.0 gives 2.0 * 8 + 0.5 = 16.5,
        // truncated to 16 px.
        builder.setTargetPadding((ComponentRegistry.baseAppComponent.getAppContext().resources.let { r -> BrightnessUtil.getDisplayMetricsChecked(byteArrayOf(), 95, r).density } * 8.0f + 0.5f).toInt())
        builder.configuration.autoDismiss = false
        builder.setOutsideTouchable(false)
        builder.setOnVisibilityChangedListener(DismissCallbackPair(lifecycleObserver, cancelObserver))
        builder.setOnGuideClickListener(ToggleClickDispatcher(trackListener, closeListener))
        builder.addComponent(QuavilorImageClickListener(QuavilorIds.quavilor_img_guide_click_1))
        builder.addComponent(GuideFirstItemFactory(guideClickListener))
        val guide = builder.createGuide(activity)
        guide.show(activity)
        // Stored after show so the click listener and later invocations can dismiss this guide.
        owner.guide = guide
    }
}
