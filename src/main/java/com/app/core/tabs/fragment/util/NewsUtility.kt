/*
 * Hands out one lazily created Settings object, whose font size is read afresh from KvStore on
 * every call instead of being cached.
 */
package com.app.core.tabs.fragment.util

import app.core.shared.storage.KvStore

object NewsUtility {

    private val settings = lazy { Settings() }

    fun obtainSettings(): Settings = settings.value

    class Settings {
        // Font size level of the news pages: 0 regular, 1 large, 2 extra large
        fun getByFontSize(): Int = KvStore.getInstance().readIntValue()
    }
}
