/*
 * Acts as an RxJava Consumer that casts each emitted value to String and builds extras holding it
 * and the share type. If social agent 1 is supported, it merges those extras into a parameter map
 * and calls SocialManager.share. Otherwise it shows a short toast.
 */
package mirorio.folder.gallery.handlers

import android.widget.Toast
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.functions.Consumer
import mirorio.base.utils.AppComponentHolder

internal class NewsImageItem<T : Any>(private val shareType: Int, private val wxManager: WXManager) :
    Consumer<T> {
    override fun accept(t: T) {
        // The cast throws ClassCastException if the value is not a String, whatever T is.
        val photoShare = t as String
        val extras: MutableMap<String, String> = HashMap()
        extras[codec.text.StringDecoder.decodeString(byteArrayOf(), 26)] = photoShare
        extras[mirorio.core.security.StringCipher.decodeBase64Decrypt(
            byteArrayOf(),
            145
        )] = java.lang.String.valueOf(shareType)
        extras[mirorio.core.security.StringCipher.decodeBase64Decrypt(
            byteArrayOf(),
            133
        )] = codec.text.StringDecoder.decodeString(byteArrayOf(), 221)
        if (SocialManager.getInstance().isSupportSocialAgent(1)) {
            val params: MutableMap<String?, String?> = HashMap()
            params[codec.text.StringDecoder.decodeString(byteArrayOf(), 117)] =
                mirorio.core.security.StringCipher.decodeBase64Decrypt(
                    byteArrayOf(),
                    78
                )
            params[mirorio.core.security.StringCipher.decodeBase64Decrypt(
                byteArrayOf(),
                35
            )] = java.lang.String.valueOf(shareType)
            // Extras are copied last, so any key matching one set above overwrites it.
            for (key in extras.keys) {
                params[key] = extras.getValue(key)
            }
            SocialManager.getInstance().share(params)
        } else {
            // This uses the application context from AppComponentHolder, so no activity is needed
            // to show the toast.
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                codec.text.StringDecoder.decodeString(byteArrayOf(), 58),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
