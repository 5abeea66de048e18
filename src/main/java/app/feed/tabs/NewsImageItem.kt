/*
 * Factory that builds MultiTabViewModel with a new NewsConfigStrings and throws
 * IllegalArgumentException for any other requested class.
 */
package app.feed.tabs

import app.news.config.NewsConfigStrings
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import support.text.StringDecoder

class NewsImageItem: ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for MultiTabViewModel or any of its supertypes, such as ViewModel itself.
        if (modelClass.isAssignableFrom(MultiTabViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MultiTabViewModel(NewsConfigStrings()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 192))
    }
}
