/*
 * Defines the charging popup scene only through the dao it creates: a MenuItem2 of type 4 with its
 * state set to 13.
 */
package app.news.popup

import app.dao.impl.MenuItem2
import app.dispatch.handlers.BaseCacheFragment

/** The popup scene shown while the device is charging (scene 13). */
class NewsPopupProvider : BaseCacheFragment() {
    override fun createDao(): MenuItem2 = MenuItem2(4, "", "", "", "", "", "", "", "").apply { state = 13 }
}
