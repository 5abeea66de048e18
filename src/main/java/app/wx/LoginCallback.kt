/*
 * Saves the sign-in result as a flag on the manager, then posts the same value to
 * WXManager.loginState.
 */
package app.wx

import com.mc.cpyr.wxsdk.WXManager

/** The app's answer to the social sign-in: records it on the WXManager and in its login state. */
class LoginCallback(private val manager: WXManager) {

    fun onResult(signedIn: Boolean) {
        manager.saveLoginFlag(signedIn)
        WXManager.loginState.postValue(signedIn)
    }
}
