/*
 * Supplies the sync source's key and limit from the current session's bConfig. It falls back to an
 * empty key and a limit of 50 when there is no session or config, and to an empty key when
 * orderText is null.
 */
package ads.gate.check

import app.ads.present.SyncController.BaseSource
import app.config.online.SessionManager

class AdSettings : BaseSource() {
    override fun getKey(): String {
        val session = SessionManager.session
        val nextConfig = session?.bConfig
        if (nextConfig != null) {
            nextConfig.orderText?.let { return it }
        }

        return ""
    }

    override fun getLimit(): Int {
        val session = SessionManager.session
        val nextConfig = session?.bConfig
        if (nextConfig != null) {
            return nextConfig.nextLimit
        }

        return 50
    }
}
