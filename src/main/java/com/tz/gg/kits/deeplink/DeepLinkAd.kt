package com.tz.gg.kits.deeplink

/**
 * Ad positions a deep link can open; [position] is the path segment naming it.
 * Which positions exist is not in this tree (their names are hidden strings of the ad module), so it lists none.
 */
enum class DeepLinkAd(val position: String)
