/*
 * Holds a NewsImageItem as observable LiveData plus a separate default instance that is not
 * observed, with a factory for creating the view model through ViewModelProvider.
 */
package app.ui.model

import app.mine.model.NewsImageItem
import app.ui.binding.base.BaseViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class DetailViewModel : BaseViewModel() {
    var preferences: MutableLiveData<NewsImageItem> = MutableLiveData<NewsImageItem>()

    var defaultPreferences: NewsImageItem = NewsImageItem()

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and casts a new DetailViewModel to T unchecked.
            return DetailViewModel() as T
        }
    }

    companion object {
        private val TAG: String = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 73)
    }
}
