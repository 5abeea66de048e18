/*
 * Supplies JunkDetailViewModel to ViewModelProvider. It creates a new instance when the requested
 * class is assignable from it and throws IllegalArgumentException for any other class.
 */
package app.junk.detail.adapter

import core.util.text.codec.StringCodec
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JunkDetailViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (c.isAssignableFrom(JunkDetailViewModel::class.java)) {
            return JunkDetailViewModel() as T
        }
        throw IllegalArgumentException(StringCodec.decode(byteArrayOf(), 191))
    }
}
