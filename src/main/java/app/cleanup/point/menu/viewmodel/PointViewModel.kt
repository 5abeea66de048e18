package app.cleanup.point.menu.viewmodel

import app.ui.binding.base.BaseViewModel
import app.mireria.model.TypeTag
import app.wifi.data.NetworkDataHolder
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

class PointViewModel : BaseViewModel() {
    val menuList: MutableLiveData<List<TypeTag>> = MutableLiveData()
    var menuListData: MutableLiveData<List<TypeTag>> = menuList
    val repository: Lazy<NetworkDataHolder> = lazy {
        NetworkDataHolder()
    }

    fun getMenuList() {
        viewModelScope.launch {
            menuList.setValue(repository.value.dataSource.getMissingPermissions())
        }
    }
}
