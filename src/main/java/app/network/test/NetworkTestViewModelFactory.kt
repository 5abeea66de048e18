/*
 * Builds NetworkTestViewModel with its no-argument constructor for ViewModelProvider and throws
 * for unrelated classes.
 */
package app.network.test

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.text.codec.impl.StringDecoder

class NetworkTestViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for NetworkTestViewModel or any supertype of it, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NetworkTestViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 0))
    }
}
