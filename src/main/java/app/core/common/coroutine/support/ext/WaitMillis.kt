package app.core.common.coroutine.support.ext

import kotlinx.coroutines.delay

/** Suspends the calling coroutine for [millis] milliseconds. */
suspend fun waitMillis(millis: Long) = delay(millis)
