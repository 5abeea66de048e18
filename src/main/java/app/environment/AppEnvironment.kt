/*
 * Process-wide mutable switches: an optional context source and the debug flag, false until set.
 */
package app.environment

import android.content.Context
import java.util.concurrent.Callable

object AppEnvironment {
    var contextProvider: Callable<Context>? = null
    var debugMode = false

    fun isDebug(): Boolean = debugMode
}
