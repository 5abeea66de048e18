/*
 * Builds JunkViewModel instances for a ViewModelProvider and rejects any other requested class.
 */
package app.junk.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.text.StringDecoder

class JunkViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(ByteArray(0), 107))
        }
        // The cast holds because the check above ensures T is a supertype of JunkViewModel.
        val viewModel = JunkViewModel() as T
        return viewModel
    }
}
