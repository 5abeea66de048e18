package support.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Gets the view models of [owner], made by [factory]. */
class ViewModelLoader(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory = SimpleFactory()) :
    ViewModelProvider(owner, factory) {

    /** Makes a view model through its no-argument constructor. */
    class SimpleFactory : ViewModelProvider.NewInstanceFactory()
}
