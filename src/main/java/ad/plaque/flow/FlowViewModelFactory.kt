/*
 * Supplies FlowViewModel to ViewModelProvider and rejects any other requested class with
 * IllegalArgumentException.
 */
package ad.plaque.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that only creates [FlowViewModel].
 *
 */
class FlowViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // This also accepts supertypes, so a request for ViewModel itself yields a FlowViewModel.
        if (c.isAssignableFrom(FlowViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FlowViewModel() as T
        }
        throw IllegalArgumentException(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 177))
    }
}
