/*
 * Lets subclassed view models reach the application context; appContext asks the shared helper on
 * every call and stores nothing.
 */
package app.framework.platform.common.component.manager.base

import android.content.Context
import androidx.lifecycle.ViewModel
import app.main.util.context.getApplicationContext

/** Base of the app's view models that work on the application: gives them the application context. */
abstract class Logger : ViewModel() {
    fun appContext(): Context = getApplicationContext()
}
