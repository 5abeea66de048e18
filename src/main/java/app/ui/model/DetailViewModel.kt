package app.ui.model

import app.mine.model.NewsImageItem
import app.ui.binding.base.BaseViewModel
import oOOo0o0o.OooOo00.OoooO0
import oOOo0o0o.OooOo00.o0OOO0OO
import oOOo0o0o.OooOo00.oo0Oooo

class DetailViewModel : BaseViewModel() {
    var preferences: oo0Oooo<NewsImageItem> = oo0Oooo<NewsImageItem>()

    var defaultPreferences: NewsImageItem = NewsImageItem()

    class Factory : OoooO0.oO000oo0 {
        override fun <T : o0OOO0OO> o0oOOoOO(modelClass: Class<T>): T {
            return DetailViewModel() as T
        }
    }

    companion object {
        private val TAG: String = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 73)
    }
}
