// Stand-in for the vimedia social sign-in service (com.vimedia.social.SocialManager): no account is ever signed in.
package com.vimedia.social

import app.wx.LoginCallback

class SocialManager private constructor() {

    fun login(type: Int, callback: LoginCallback) {
        callback.onResult(false)
    }

    /** No sharing agent (WeChat and the like) is installed with this stand-in. */
    fun isSupportSocialAgent(type: Int): Boolean = false

    fun share(params: Map<String?, String?>) {
    }

    companion object {
        private val instance = SocialManager()

        @JvmStatic
        fun getInstance(): SocialManager = instance
    }
}
