/*
 * Carries the host a video is created for, plus optional SDK options.
 */
package app.route.fragment

import app.ads.config.TabConfig
import app.platform.host.core.base.page.ActivityHost

class VideoRequest(val source: ActivityHost, val options: TabConfig.SdkInfo?) {

}
