/*
 * Fetches Resources from AppComponentHolder's application context anew on every call.
 */
package app.ui.base

import android.content.res.Resources
import app.base.component.AppComponentHolder

object AppContextProvider {
    fun appResources(): Resources = AppComponentHolder.appContext().resources
}
