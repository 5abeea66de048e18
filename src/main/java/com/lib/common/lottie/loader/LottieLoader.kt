/*
 * Turns Lottie's listener-based asset loading into an RxJava Single of the parsed composition.
 */
package com.lib.common.lottie.loader

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Single

/** Loads the composition of a [LottieRequest] from the app's assets. */
class LottieLoader(private val request: LottieRequest) {

    /**
     * An empty cache key becomes null, so Lottie skips caching, and tryOnError avoids an
     * undeliverable error after disposal.
     */
    fun load(context: Context): Single<LottieComposition> = Single.create { emitter ->
        LottieCompositionFactory.fromAsset(context, request.fileName, request.cacheKey.ifEmpty { null })
            .addListener { emitter.onSuccess(it) }
            .addFailureListener { emitter.tryOnError(it) }
    }
}
