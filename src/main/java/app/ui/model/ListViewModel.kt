/*
 * Keeps list state for a screen: a plain position and option alongside LiveData streams for
 * options, positions and selection that observers can watch.
 */
package app.ui.model

import app.mine.model.Selectable
import app.media.model2.ItemModel
import app.ui.binding.base.BaseViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class ListViewModel : BaseViewModel() {
    /**
     * These plain fields are not observable, so changing them notifies no observers.
     */
    var position = 0
    var option: ItemModel? = null

    var options: MutableLiveData<ItemModel> = MutableLiveData<ItemModel>()

    var positions: MutableLiveData<Int> = MutableLiveData<Int>()

    var selection: MutableLiveData<Selectable> = MutableLiveData<Selectable>()

    class ViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ListViewModel() as T
        }
    }
}
