/*
 * Resolves the controller's guide target and shows a guide anchored to the view, with a setup
 * action wrapping this lambda; always returns true.
 */
package app.drametia.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.view.GuideHelper
import common.util.guide.target.CursorUtil

class GuideShowLambda(val host: QuavilorGuideController, val anchorView: View, val activity: FragmentActivity) : Function0<Any> {
    override fun invoke(): Any {
        val owner = CursorUtil.guideTargetOf(host)
        val setup = GuideSetupAction(this)
        GuideHelper.run { owner.showGuide(anchorView, setup) }
        return true
    }
}
