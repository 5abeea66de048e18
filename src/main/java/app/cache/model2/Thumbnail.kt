/*
 * Typed list item, default type 1, with a label and an optional ad callback.
 */
package app.cache.model2

import app.ad.session.host.AdHostCallback
import app.adapter.entity.TypedItem

class Thumbnail(override val type: Int = 1) : TypedItem {
    var label: String = ""
    var adHostCallback :AdHostCallback ?= null
}
