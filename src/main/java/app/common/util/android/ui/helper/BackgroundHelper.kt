/*
 * Returns one fixed drawable id; the context argument is never read.
 */
package app.common.util.android.ui.helper

import android.content.Context
import app.cleanup.res.R

object BackgroundHelper {
    /** Background of a result header whose state is fine (the warning state uses cleanup_junk_waring). */
    fun getHeaderBackground(context: Context): Int = R.drawable.cleanup_junk_health
}
