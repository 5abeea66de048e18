/*
 * Returns the base app component's context, statically callable from Java.
 */
package app.permission.base.context

import android.content.Context
import app.framework.base.component.core.di.AppComponentHolder

object ContextProvider {
    @JvmStatic
    fun getContext(): Context = AppComponentHolder.baseAppComponent.context()
}
