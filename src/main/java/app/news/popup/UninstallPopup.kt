/*
 * Defines the uninstall popup scene only through its dao: type 1 and state 22, with every string
 * field empty.
 */
package app.news.popup

import app.dao.impl.MenuItem2
import app.dispatch.handlers.BaseCacheFragment

/** The popup scene after an app is uninstalled; one of the cleaning scenes (type 1) picked at random. */
class UninstallPopup : BaseCacheFragment() {
    override fun createDao(): MenuItem2 = MenuItem2(1, "", "", "", "", "", "", "", "").apply { state = 22 }
}
