/*
 * Switches the edit mode from successful results only; null and failed results are ignored.
 */
package app.changebg.edit.action

import androidx.lifecycle.Observer
import app.compress.result.CompressResult as ResultState
import app.device.parcel.FaceSnapshot
import kr.galberia.BackgroundEditActivity

class ModeChangeObserver(val host: BackgroundEditActivity): Observer<ResultState<FaceSnapshot>> {
    override fun onChanged(t: ResultState<FaceSnapshot>?) {
        if (t != null && t.isSuccess()) {
            // Throws NullPointerException if a successful result carries a null value or key.
            host.editViewModel.changeMode(t.value?.key!!)
        }
    }

}
