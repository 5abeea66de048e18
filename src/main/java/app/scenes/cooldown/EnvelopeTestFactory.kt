/*
 * Builds view models for a ViewModelProvider, handing out a new CoolDownViewModel on each request.
 */
package app.scenes.cooldown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder

class EnvelopeTestFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // CoolDownViewModel or any of its supertypes passes this check; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            return CoolDownViewModel() as T
        } else {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 103))
        }
    }
}
