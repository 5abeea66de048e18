/*
 * debugAllowed reads AppEnvironment's debug switch anew on every access.
 */
package app.env.build.flags.debug

import app.environment.AppEnvironment

object BuildFlags {
    val debugAllowed: Boolean get() = AppEnvironment.isDebug()
}
