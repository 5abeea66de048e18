/*
 * Returns the application context's resources on each call.
 */
package app.cleanup.common.util

import android.content.res.Resources
import app.common.util.getApplicationContext

object ResourceHelper {
    fun getResources(): Resources = getApplicationContext().resources
}
