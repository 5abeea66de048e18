/*
 * TAG is read from Constants.ACTION once, when this object is first used.
 */
package app.news.feature.ads.launch

import app.launcher.Constants

object LaunchConstants {
    /** The source name of the pages the ads plugin opens. */
    @JvmField
    val TAG: String = Constants.ACTION
}
