package app.framework.platform.common.component.manager.base

import android.content.Context
import app.main.util.context.getApplicationContext

/** Base of the app's long-lived components: gives them the application context. */
abstract class Logger {
    fun appContext(): Context = getApplicationContext()
}
