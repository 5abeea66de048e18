/*
 * A suspend function object: invoking it with any scope just runs loadConfig and ignores the
 * scope.
 */
package ads.config.helper

import kotlinx.coroutines.CoroutineScope

/** Loads the ad list from the SDK settings ([loadConfig]) when the SDK's settings config has changed. */
class ConfigLoader : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadConfig()
}
