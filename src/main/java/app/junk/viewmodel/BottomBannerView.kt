/*
 * Wraps JunkViewModel.loadJunk as a suspend function value and returns its Boolean result.
 */
package app.junk.viewmodel

import kotlin.coroutines.Continuation

class BottomBannerView(
    private val viewModel: JunkViewModel,
    private val completion: Continuation<Boolean>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = viewModel.loadJunk()
}
