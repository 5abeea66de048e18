package app.news.popup

import app.dao.impl.MenuItem2
import app.dao.impl.PageInfo
import app.dispatch.handlers.BaseCacheFragment

/** The popup scene listing installation packages (scene 20); [items] are the packages it shows. */
class PageCountGate : BaseCacheFragment() {
    var items: List<PageInfo>? = null

    override fun createDao(): MenuItem2 = MenuItem2(3, "", "", "", "", "", "", "", "").apply { state = 20 }
}
