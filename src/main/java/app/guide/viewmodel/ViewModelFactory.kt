/*
 * Supplies GuideViewModel to a ViewModelProvider and throws IllegalArgumentException for any other
 * class.
 */
package app.guide.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes such as ViewModel, and the cast succeeds for
        // those too.
        return if (modelClass.isAssignableFrom(GuideViewModel::class.java)) {
            GuideViewModel() as T
        } else {
            throw IllegalArgumentException(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 9))
        }
    }
}
