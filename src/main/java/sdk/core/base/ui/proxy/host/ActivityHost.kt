/*
 * Declares four hooks that each popup host must implement; it keeps no state and calls none of
 * them itself.
 */
package sdk.core.base.ui.proxy.host

import androidx.appcompat.app.AppCompatActivity

/** Base of the popup host activities: closing, the close event, the host type and its idle step. */
abstract class ActivityHost : AppCompatActivity() {

    abstract fun closeWithAnim()

    abstract fun dispatchCloseEvent()

    abstract fun getType(): Int

    abstract fun onIdle()
}
