/*
 * Holds the app settings object, created lazily on first access, whose text zoom level is
 * observable and seeded from the key-value store.
 */
package common.prefs.settings.access

import androidx.lifecycle.MutableLiveData
import app.core.shared.storage.KvStore

object SettingsAccess {

    val settings: Settings by lazy { Settings() }

    class Settings {
        // Font size level of the news pages (0 regular, 1 large, 2 extra large), observed by open web pages.
        @get:JvmName("getTextZoomData")
        val textZoom: MutableLiveData<Int> = MutableLiveData(KvStore.getInstance().readIntValue())

        /**
         * Falls back to reading the store when the live data holds null.
         */
        fun getTextZoom(): Int = textZoom.value ?: KvStore.getInstance().readIntValue()
    }
}
