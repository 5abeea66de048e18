/*
 * Maps an ad status to a result for one award type: it grants the award via the host's view model,
 * shows an error toast, or does nothing.
 */
package app.mirorio.view.fragment.callbacks

import app.ui.common.ToastHelper
import app.game.core.mirorio.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(
    val fragment: MirorioFragment.AwardAdListener,
    val awardType: GameAwardType
) : (AdStatus) -> Unit {
    override fun invoke(value: AdStatus) {
        // Branches on the enum's ordinal, so reordering the AdStatus constants changes which
        // status grants the award.
        when (value.ordinal) {

            6 -> {
                fragment.host.run {
                    getViewModel().applyAward(awardType)
                }
            }

            7 -> {
                ToastHelper.show(
                    fragment.host.getString(R.string.get_award_err)
                )
            }

            else -> Unit
        }
    }
}
