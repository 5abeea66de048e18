/*
 * Reports whether the keyguard is locked, returning false when the service is missing or is not a
 * KeyguardManager.
 */
package app.crashlog

import android.app.KeyguardManager
import android.content.Context
import app.text.StringDecoder

object KeyguardUtil {
    fun isKeyguardLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 148)) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked ?: false
    }
}
