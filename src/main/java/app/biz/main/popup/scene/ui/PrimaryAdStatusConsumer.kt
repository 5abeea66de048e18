package app.biz.main.popup.scene.ui

import app.ad.rotation.AdController
import app.ad.rotation.AdStatusConsumer
import app.ad.rotation.AdStatusConsumer2
import app.ad.rotation.AdStatusOwner
import app.media.model2.Sink
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation

/** Follows the popup page's full-screen ad: hides the page while it shows, ends the step once it closes or fails. */
fun PrimaryAdStatusConsumer(fragment: PopupScenesFragment, continuation: Continuation<Boolean>): Sink<AdStatus> =
    AdStatusConsumer(AdStatusOwner(fragment), continuation)

/** The same for the page's second ad. */
fun SecondaryAdStatusConsumer(fragment: PopupScenesFragment, continuation: Continuation<Boolean>): Sink<AdStatus> =
    AdStatusConsumer2(AdController(fragment), continuation)
