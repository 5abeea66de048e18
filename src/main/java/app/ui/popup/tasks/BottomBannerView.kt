/*
 * observeForever keeps the observer without any lifecycle, so each call to register adds one more
 * AdStatusObserver that receives every value the session subject emits.
 */
package app.ui.popup.tasks

import app.config.online.OnlineConfigHolder
import app.config.online.SessionManager

/** Host of the news settings: hands each online config the session receives to [AdStatusObserver]. */
internal object BottomBannerView {
    fun register() {
        SessionManager.sessionSubject.observeForever(AdStatusObserver<OnlineConfigHolder>(this))
    }
}
