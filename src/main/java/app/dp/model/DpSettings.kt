/*
 * Mutable page settings: title, subtitle, page number starting at 1, and tab items that stay null
 * until set.
 */
package app.dp.model

import app.tabs.fragment.model.TabItem

class DpSettings {
    @JvmField
    var title : String = ""
    @JvmField
    var subtitle : String = ""
    @JvmField
    var pageNum : Int = 1
    @JvmField
    var items : List<TabItem>? = null
}
