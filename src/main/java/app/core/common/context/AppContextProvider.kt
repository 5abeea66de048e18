/*
 * Object wrapper over the getApplicationContext function in app.main.util.context.
 */
package app.core.common.context

import android.content.Context

object AppContextProvider {
    fun getApplicationContext(): Context = app.main.util.context.getApplicationContext()
}
