/*
 * The EncryptedPrefs is made on the first read of prefsLazy.value, then reused.
 */
package app.ads.tabs

import android.content.Context

/**
 * 加密Prefs提供者
 */
class PrefsProvider(val context: Context) {
    val prefsLazy = lazy { EncryptedPrefs() }
}
