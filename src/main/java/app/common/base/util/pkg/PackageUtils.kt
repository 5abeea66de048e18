/*
 * Returns the running app's own package name from its application context.
 */
package app.common.base.util.pkg

import app.common.util.getApplicationContext

object PackageUtils {
    fun ownPackageName(): String = getApplicationContext().packageName
}
