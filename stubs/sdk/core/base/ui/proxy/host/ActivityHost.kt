// Stand-in for the base SDK's host activity of out-of-app pages.
package sdk.core.base.ui.proxy.host

import androidx.appcompat.app.AppCompatActivity

abstract class ActivityHost : AppCompatActivity() {

    abstract fun closeWithAnim()

    abstract fun dispatchCloseEvent()

    abstract fun getType(): Int

    abstract fun onIdle()
}
