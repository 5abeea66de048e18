/*
 * Function object that closes the edit activity only when the result code equals RESULT_OK.
 */
package app.changebg.edit.action

import android.app.Activity
import kr.galberia.BackgroundEditActivity

class FinishOnResultOkLambda(val activity: BackgroundEditActivity) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == Activity.RESULT_OK)
            activity.finish()
    }
}
