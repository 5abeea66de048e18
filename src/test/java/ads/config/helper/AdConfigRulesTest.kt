/*
 * Checks two ad-config rules: turning positions into items keeps only those with key, type and
 * value all set, and applyAdStatus moves an ADParam to a status for each AdStatus.
 */
package ads.config.helper

import app.ad.model2.AdItem
import app.ad.nativead.support.config.buildAdItemList
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdConfigRulesTest {

    /**
     * The key argument goes to oO000oo0 and the value argument to ooOoOO00; only type has a
     * readable name.
     */
    private fun position(key: String?, type: String?, value: String?) = ADConfig.ADPosition().apply {
        oO000oo0 = key
        this.type = type
        ooOoOO00 = value
    }

    @Test
    fun adPositionsBecomeItemsOnlyWhenKeyTypeAndValueAreSet() {
        val positions = ADConfig.ADPositionList().apply {
            add(position("splash", "plaque", "1001"))
            add(position(null, "banner", "1002"))
            add(position("msg", null, "1003"))
            add(position("video", "video", null))
        }
        // ImageFilterGroup runs as the withContext block on the IO dispatcher, and runBlocking
        // waits for its item list.
        val list = runBlocking { withContext(Dispatchers.IO, ImageFilterGroup(positions)) }
        // Of the four positions, each after the first lacks one field, so only the splash one
        // survives.
        assertEquals(listOf(AdItem("splash", "plaque", "1001")), list.items)
        // The same item is found both by its type and by its value, each lookup with its own
        // second argument.
        assertEquals(list.items[0], list.findItem("plaque", 1))
        assertEquals(list.items[0], list.findItem("1001", 2))
        // An empty position list gives a list in which findItem returns null.
        assertEquals(null, buildAdItemList(ADConfig.ADPositionList()).findItem("splash", 0))
    }

    @Test
    fun adStatusesMoveTheSdkParamStatus() {
        fun statusAfter(status: AdStatus) = ADParam(1, "p").also { AdHelper.applyAdStatus(it, status) }.status
        assertEquals(ADParam.ADItemStaus_Opened, statusAfter(AdStatus.SHOW_SUCCESS))
        assertEquals(ADParam.ADItemStaus_Closed, statusAfter(AdStatus.CLOSE))
        assertEquals(ADParam.ADItemStaus_LoadSuccess, statusAfter(AdStatus.LOAD_SUCCESS))
        // A fresh ADParam given CLICK is expected to read ADItemStaus_Loading.
        assertEquals(ADParam.ADItemStaus_Loading, statusAfter(AdStatus.CLICK))
    }
}
