/*
 * Builds a ScenesInitializer over a HomeRepository backed by HomeDataImpl, for any requested class
 * that it can stand in for.
 */
package app.home.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.data.HomeRepository
import app.home.data.HomeDataImpl

/**
 * 创建ScenesInitializer的工厂
 */
class HeaderViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // isAssignableFrom also matches supertypes, so asking for BaseHomeViewModel or ViewModel
        // returns a ScenesInitializer too; any other class throws.
        if (c.isAssignableFrom(ScenesInitializer::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ScenesInitializer(
                HomeRepository(HomeDataImpl())
            ) as T
        }
        throw IllegalArgumentException(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 98))
    }
}
