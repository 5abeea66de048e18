/*
 * Handles an incoming broadcast by registering the app with the WeChat SDK. It logs an entry,
 * reads the app id from WxConfig, creates an API object for that id and calls registerApp with the
 * same id.
 */
package app.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.mm.opensdk.openapi.WXAPIFactory

import com.common.core.util.support.config.WxConfig
import com.common.core.util.support.log.DebugLogger
import com.text.codec.table.impl.StringCodec

import oOOo0o0o.ooOo0OoO.o0oOOoOO

class WechatRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val tag = DebugLogger.create(WechatRegisterReceiver::class.java.simpleName)
        tag.log(o0oOOoOO.oo0OOoo(byteArrayOf(), 253))
        // A null context skips registration entirely, because both the config read and the API
        // factory need one.
        if (context != null) {
            // The config is read through the application context, while the API below is created
            // with the receiver's own context.
            val appId = WxConfig.getString(context.applicationContext, StringCodec.decode(byteArrayOf(), 204), "")
            val api = WXAPIFactory.createWXAPI(context, appId)
            api.registerApp(appId)
        }
    }
}
