/*
 * Holds the settings passed when a screen is opened. Java callers see the context getter as
 * getActivity.
 */
package app.ads.tabs

import android.content.Context
import app.ads.config.AppConfig

class ScreenParams(
        @get:JvmName("getActivity")
        val context: Context,
        val name: String,
        val callback: AppConfig,
        val enabled: Boolean
)
