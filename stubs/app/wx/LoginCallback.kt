// Stand-in for the vimedia social login callback: records the sign-in answer on the WXManager.
package app.wx

import com.mc.cpyr.wxsdk.WXManager

class LoginCallback(private val manager: WXManager) {

    fun onResult(signedIn: Boolean) {
        manager.saveLoginFlag(signedIn)
        WXManager.loginState.postValue(signedIn)
    }
}
