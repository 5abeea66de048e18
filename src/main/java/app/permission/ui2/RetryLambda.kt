/*
 * Handles a result: RESULT_OK reports true, and anything else bumps a counter shared through
 * PermissionRequester and reopens the permission fragment until failures run out.
 */
package app.permission.ui2

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.media.model2.Sink

class RetryLambda(
    private val callback: Sink<Boolean>,
    private val activity: FragmentActivity
) : (Int?) -> Unit {

    override fun invoke(result: Int?) {
        if (result == null || result != Activity.RESULT_OK) {
            PermissionRequester.lastRequestCode += 1
            // Starting from 0, the first failure makes it 1 and retries; the second makes 2 and
            // reports false.
            if (PermissionRequester.lastRequestCode >= 2) {
                callback.accept(false)
            } else {
                PermissionRequester.showPermissionFragment(activity, callback)
            }
        } else {
            callback.accept(true)
        }
    }
}
