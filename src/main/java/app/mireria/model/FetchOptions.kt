/*
 * Passes a mode and three optional settings, defaulting to zero and false, straight to UpdateInfo.
 */
package app.mireria.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class FetchOptions(
    mode: Int,
    bandwidth: Long = 0,
    encode: Boolean = false,
    extractKey: Boolean = false
) : UpdateInfo(mode, bandwidth, encode, extractKey)
