/*
 * Factory that builds NewsSingleViewModel with a new NewsConfigStrings and throws
 * IllegalArgumentException for any other requested class.
 */
package app.news.single

import app.core.text.strings.codec.StringCodec
import app.news.config.NewsConfigStrings
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class MultiTabFactory: ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for NewsSingleViewModel or any of its supertypes, such as ViewModel itself.
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsSingleViewModel(NewsConfigStrings()) as T
        }
        throw IllegalArgumentException(StringCodec.decode(byteArrayOf(), 32))
    }
}
