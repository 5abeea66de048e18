/*
 * Each class captures a view model and the arguments of one call. Its type lets it stand wherever
 * a suspend function taking a CoroutineScope is expected. Invoking it suspends until the matching
 * suspend method of the view model returns.
 */
package app.camera.result.vm

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Turns the picture at [url] into a cartoon, as a coroutine block of [viewModel]. */
class CartoonPicCoroutine(
    private val viewModel: FenriZaResultViewModel,
    private val url: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cartoonPicCoroutine(url)
    }
}

/** Swaps the gender of the face of [resultId], as a coroutine block of [viewModel]. */
class SwapGenderCoroutine(
    private val viewModel: FenriZaResultViewModel,
    private val resultId: Long,
    private val genderType: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.swapGenderCoroutine(resultId, genderType)
    }
}
