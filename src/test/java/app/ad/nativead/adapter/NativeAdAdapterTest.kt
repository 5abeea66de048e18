/*
 * Binds a NativeAdAdapter view holder to a slot while AdLoader's shared back end is unset. It
 * checks that the failure reaches the adapter's sink as a single ERROR and that the slot keeps no
 * loader.
 */
package app.ad.nativead.adapter

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ads.loader.impl.AdLoader
import app.ad.model.SlotKey
import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdAdapterTest {

    @Test
    fun aSlotWhoseAdCannotLoadPassesTheErrorOnAndKeepsNoLoader() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        val adapter = NativeAdAdapter(activity, object : Sink<AdStatus> {
            override fun accept(data: AdStatus) {
                statuses += data
            }
        })
        // The holder is created against a detached FrameLayout parent rather than a list.
        val holder = adapter.createViewHolder(LayoutInflater.from(activity), FrameLayout(activity))
        val slot = SlotKey("slot", null)

        // The back end lives in a process-wide holder, so it is saved here and restored in finally
        // even if binding throws, which leaves other tests' back end intact.
        val backend = AdLoader.instance.value
        AdLoader.instance.value = null
        try {
            adapter.bindViewHolder(holder, slot)
        } finally {
            AdLoader.instance.value = backend
        }

        // with no ad backend, the load fails at once and the adapter keeps no loader for the slot
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertNull(slot.loader)
    }
}
