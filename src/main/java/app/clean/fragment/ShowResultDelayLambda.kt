/*
 * Suspends via CoroutineHelper.delay(700), then always returns true.
 */
package app.clean.fragment

import app.shared.async.core.time.util.CoroutineHelper

suspend fun showResultDelay(): Boolean {
    CoroutineHelper.delay(700)
    return true
}
