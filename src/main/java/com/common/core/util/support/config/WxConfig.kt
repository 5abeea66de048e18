/*
 * A static method that passes the context, key and default straight to AssetHelper.readMetaData,
 * so Java callers can use it.
 */
package com.common.core.util.support.config

import android.content.Context
import app.common.util.AssetHelper

/** WeChat settings, read from the application's manifest meta-data. */
object WxConfig {
    @JvmStatic
    fun getString(context: Context, key: String, default: String): String =
        AssetHelper.readMetaData(context, key, default)
}
