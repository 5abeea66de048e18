/*
 * Holds a tab's key, page target and display label.
 */
package app.ads.tabs

import app.base.fragment.PageTarget

class TabItem(val key: String, val target: PageTarget, val label: String)
