package app.cleanup.point.menu.viewmodel

import app.ui.binding.base.BaseViewModel
import app.mireria.model.TypeTag
import app.wifi.data.NetworkDataHolder
import kotlinx.coroutines.launch
import o000o000.o0oOOoOO.o0oOOoOO.O0OoO0o.O0OoO0o
import oOOo0o0o.OooOo00.oo0Oooo

class PointViewModel : BaseViewModel() {
    val menuList: oo0Oooo<List<TypeTag>> = oo0Oooo()
    var menuListData: oo0Oooo<List<TypeTag>> = menuList
    val repository: Lazy<NetworkDataHolder> = lazy {
        NetworkDataHolder()
    }

    fun getMenuList() {
        O0OoO0o.oOOooO0(this).launch {
            menuList.ooO0oO0o(repository.value.dataSource.loadMenuList())
        }
    }
}
