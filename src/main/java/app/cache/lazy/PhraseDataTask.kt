/*
 * Wraps two LazyHolder reads as suspend function objects over a CoroutineScope, so each can be
 * handed to code that runs a suspend block and gets back the holder's result.
 */
package app.cache.lazy

import app.cache.model.CacheRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 在协程中生成一局成语数据 */
class PhraseDataSuspend(
    private val holder: LazyHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> CacheRequest {
    override suspend fun invoke(scope: CoroutineScope): CacheRequest = holder.getPhraseData()
}

/** 在协程中读取闯关进度 */
class PhraseFetchSuspend(private val holder: LazyHolder) : suspend (CoroutineScope) -> app.cache.model.CacheSpec {
    override suspend fun invoke(scope: CoroutineScope) = holder.fetchPhraseSpec()
}
