/*
 * Gives the provider a NewsFeedViewModel built with a fresh ConfigHolder, and throws
 * IllegalArgumentException for any class that NewsFeedViewModel can't be assigned to.
 */
package app.news.hot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.config.ConfigHolder
import app.shared.text.TextDecoder

class HotNewsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsFeedViewModel::class.java)) {
            return NewsFeedViewModel(ConfigHolder()) as T
        }
        throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 227))
    }
}
