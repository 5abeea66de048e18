/*
 * Keeps an ordered key list beside two maps keyed by the same strings. statusOf returns null for
 * any key without a status.
 */
package com.app.core.ads.online.config

/** A set of keyed entries, each with a display label and a status. */
internal abstract class AppContextProvider {
    val keys: MutableList<String> = mutableListOf()
    val labels: MutableMap<String, String> = mutableMapOf()
    val statuses: MutableMap<String, String> = mutableMapOf()

    fun statusOf(key: String): String? = statuses[key]
}
