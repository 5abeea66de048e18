/*
 * Builds PhraseViewModel for a ViewModelProvider when the requested class is assignable from it; a
 * request for any other class throws IllegalArgumentException.
 */
package app.phrase.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.codec.TextDecoder

class PhraseViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T =
        if (c.isAssignableFrom(PhraseViewModel::class.java))
            @Suppress("UNCHECKED_CAST") (PhraseViewModel() as T)
        else throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 62))
}
