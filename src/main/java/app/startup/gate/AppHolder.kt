/*
 * The context is read from the component holder on every access and is never cached.
 */
package app.startup.gate

import android.content.Context
import app.base.component.AppComponentHolder

/** The app's context for the start-up gate. */
object AppHolder {
    val context: Context
        get() = AppComponentHolder.baseAppComponent.getContext()
}
