/*
 * Supplies a ViewModelProvider factory that builds only AdActionDispatcher, each one with a new
 * Repository.
 */
package app.ads.dispatch

import com.app.feature.mine.store.Repository
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class MineViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // Matches AdActionDispatcher or any supertype of it, such as ViewModel; any other class
        // throws.
        return if (c.isAssignableFrom(AdActionDispatcher::class.java)) {
            AdActionDispatcher(Repository()) as T
        } else {
            throw IllegalArgumentException(o0oOOoOO.oo0OOoo(byteArrayOf(), 58))
        }
    }
}
