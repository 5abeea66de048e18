/*
 * Factory that returns a new CacheClearTask for every requested view model class.
 */
package app.scene.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CacheClearViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CacheClearTask() as T
    }
}
