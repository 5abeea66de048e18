package com.lib.common.lottie.loader

/** A Lottie animation to load: its asset file and the key it is cached under (empty: no caching). */
class LottieRequest(val fileName: String, val cacheKey: String)
