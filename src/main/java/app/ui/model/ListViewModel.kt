package app.ui.model

import app.mine.model.Selectable
import app.media.model2.ItemModel
import app.ui.binding.base.BaseViewModel
import oOOo0o0o.OooOo00.OoooO0
import oOOo0o0o.OooOo00.o0OOO0OO
import oOOo0o0o.OooOo00.oo0Oooo

class ListViewModel : BaseViewModel() {
    var position = 0
    var option: ItemModel? = null

    var options: oo0Oooo<ItemModel> = oo0Oooo<ItemModel>()

    var positions: oo0Oooo<Int> = oo0Oooo<Int>()

    var selection: oo0Oooo<Selectable> = oo0Oooo<Selectable>()

    class ViewModelFactory : OoooO0.oO000oo0 {
        override fun <T : o0OOO0OO> o0oOOoOO(modelClass: Class<T>): T {
            return ListViewModel() as T
        }
    }
}
