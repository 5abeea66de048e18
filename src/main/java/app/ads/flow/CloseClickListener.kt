/*
 * Click handler that reports a CLOSE status through the fragment's status callback, then has
 * AdStatusFragment close the fragment's host.
 */
package app.ads.flow

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class CloseClickListener(private val fragment: AdStatusFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.statusCallback.accept(AdStatus.CLOSE)
        AdStatusFragment.closeHost(fragment)
    }
}
