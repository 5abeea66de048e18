package ad.plaque.flow

import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.ViewModelProvider as ViewModelLoader

/**
 * Factory that only creates [FlowViewModel].
 *
 */
class FlowViewModelFactory : ViewModelLoader.Factory {
    override fun <T : BaseViewModel> create(c: Class<T>): T {
        if (c.isAssignableFrom(FlowViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FlowViewModel() as T
        }
        throw IllegalArgumentException(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 177))
    }
}
