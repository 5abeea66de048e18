/*
 * Wraps one response as a suspend function value; invoking it on any scope hands that response to
 * fetchConfig.
 */
package app.config.online

import kotlinx.coroutines.CoroutineScope

/** Records a received config response off the request chain. */
class ApmInsight(private val response: ApiResponse<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchConfig(response)
    }
}
