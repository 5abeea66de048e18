/*
 * Tests how AdLoader decides whether a placement can be shown. show calls showAd with a sink that
 * records each reported AdStatus, drains the main looper so queued reports arrive, and returns the
 * showAd result paired with the statuses heard. The second test resets the loader's back end to a
 * fresh AdOwner. It then moves from having no ad list, to a published list that lacks the
 * placement, to one that contains it.
 */
package com.vellafen.apiimpl.ad

import ads.loader.impl.AdLoader
import ads.loader.impl.AdSession2
import app.ad.lifecycle.AdOwner
import app.ad.model2.AdItem
import app.ad.model2.AdItemList
import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.media.model2.Resource
import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdInitializerTest {

    private fun show(placementId: String): Pair<Boolean, List<AdStatus>> {
        val heard = mutableListOf<AdStatus>()
        // The sink receives AdResult values and keeps only their status, in arrival order.
        val shown = AdLoader.instance.showAd(placementId, Sink<AdResult<AdRequest>> { heard += it.status })
        ShadowLooper.idleMainLooper()
        return shown to heard
    }

    @Test
    fun appStartHandsTheLoaderToTheSdkBackEnd() {
        // booting the App ran AdInitializer
        assertTrue(AdLoader.instance.value is AdOwner)
    }

    @Test
    fun placementsFailUntilTheAdListHasThem() {
        AdLoader.instance.value = AdOwner()
        // no ad list yet
        assertEquals(false to listOf(AdStatus.ERROR), show("a"))
        assertFalse(AdLoader.instance.isReady("a"))
        // a list without the placement
        AdSession2.instance.currentAd.publish(Resource(0, data = AdItemList(listOf(AdItem("a", "t", "v")))))
        assertEquals(false to listOf(AdStatus.ERROR), show("b"))
        // a listed placement is queued for loading
        assertTrue(show("a").first)
    }
}
