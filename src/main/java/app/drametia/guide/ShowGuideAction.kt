/*
 * Shows the guide through ShowGuideLambda, then launches, in the coroutine scope CursorUtil gives
 * for the owner, the phase that runs GuideAutoDismissCoroutine with the same lambda.
 */
package app.drametia.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import common.util.guide.target.CursorUtil
import kotlinx.coroutines.launch

class ShowGuideAction(val owner: QuavilorGuideController, val activity: FragmentActivity, val view: View) : Runnable {
    override fun run() {
        val showGuide = ShowGuideLambda(this)
        showGuide()
        CursorUtil.guideTargetOf(owner).launch { PhraseViewModel(showGuide)() }
    }
}
