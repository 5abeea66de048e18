/*
 * Observes the amount of freeable space and shows or hides the charging page's clean line to
 * match.
 */
package app.lockscreen.ui

import android.view.View
import androidx.lifecycle.Observer
import app.base.core.common.util.file.SizeFormatter
import cn.tnandroidpgl.fxhctsfun.R

/** Shows on the charging page how much the phone can free; hidden when there is nothing. */
class CleanResultObserver(@JvmField val fragment: ChargeAnimationFragment) : Observer<Long> {

    override fun onChanged(value: Long) {
        val line = fragment.binding.cleanText
        // Only a positive size shows the line. For example, a value of 0 sets it to GONE, which
        // also drops the space it takes up.
        if (value > 0L) {
            line.text = fragment.getString(R.string.lsc_clean_status, SizeFormatter.format(value))
            line.visibility = View.VISIBLE
        } else {
            line.visibility = View.GONE
        }
    }
}
