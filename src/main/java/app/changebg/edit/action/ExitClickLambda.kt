/*
 * Handles the exit click. If the panel layout is visible, it reports an event and finishes the
 * activity; if invisible, it reports another event and shows the edit fragment with the two exit
 * tip strings.
 */
package app.changebg.edit.action

import android.view.View
import app.report.event.EventReporter
import kr.galberia.BackgroundEditActivity
import oOOo0o0o.ooOo0OoO.o0oOOoOO
import mirorio.folder.R

class ExitClickLambda(val activity: BackgroundEditActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (activity.binding.panelLayout.visibility == View.VISIBLE) {
            EventReporter.report(o0oOOoOO.oo0OOoo(byteArrayOf(), 40))
            activity.finish()
        } else if (activity.binding.panelLayout.visibility == View.INVISIBLE) {
            EventReporter.report(o0oOOoOO.oo0OOoo(byteArrayOf(), 6))

            activity.showEditFragment(activity.getString(R.string.change_bg_exit_tip1), activity.getString(R.string.change_bg_exit_tip2))

        }
    }

}
