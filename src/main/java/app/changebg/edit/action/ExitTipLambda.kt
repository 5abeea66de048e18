/*
 * Click handler that reports an event and then shows the edit fragment with both exit tip strings,
 * without checking panel visibility as ExitClickLambda does.
 */
package app.changebg.edit.action

import android.view.View
import app.report.event.EventReporter
import app.text.StringDecoder
import kr.galberia.BackgroundEditActivity
import mirorio.folder.R

class ExitTipLambda(val activity: BackgroundEditActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 239))
        val str1 = activity.getString(R.string.change_bg_exit_tip1)
        val str2 = activity.getString(R.string.change_bg_exit_tip2)
        activity.showEditFragment(str1 , str2 )
    }

}
