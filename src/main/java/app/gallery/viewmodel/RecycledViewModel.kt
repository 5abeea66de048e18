/*
 * Offers two item lists, active and deleted, from the repository and lets the UI pick one by a
 * type string. insert runs on the IO dispatcher within viewModelScope, so pending work is
 * cancelled when the view model is cleared. A nested factory builds it around a given repository.
 */
package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.media.model.MediaItem2
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import support.text.TextDecoder

class RecycledViewModel(val repository: MediaRepository) : BaseViewModel() {
    val activeItems = repository.activeItems
    val deletedItems = repository.deletedItems
    fun insert(item: MediaItem2) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }
    fun selectItems(type: String): LiveData<List<MediaItem2>> {
        // 根据类型选择对应的列表
        return when (type) {
            // The key is decoded on every call. Any other type falls back to activeItems.
            TextDecoder.decode(
                byteArrayOf(), 9) -> deletedItems
            else -> activeItems
        }
    }
    class RecycledViewModelFactory(val repository: MediaRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Unchecked cast: a RecycledViewModel is returned whatever modelClass is requested.
            return (RecycledViewModel(repository) as T)
        }
    }
}
