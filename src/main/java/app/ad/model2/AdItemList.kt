/*
 * Wraps ad settings as a list of AdItem, built directly or from a saved JSON array, and answers
 * lookups over it. findItem returns the first matching item, and isAdType checks an item's type.
 */
package app.ad.model2

import app.codec.TextDecoder
import app.text.StringDecoder
import app.ad.session.model.AdUnitId
import org.json.JSONArray

class AdItemList(val items: List<AdItem>) {
    /** The list as the settings store it: a JSON array of items with their key, type and value; empty when blank. */
    constructor(saved: String) : this(
        if (saved.isBlank()) emptyList() else JSONArray(saved).let { array ->
            List(array.length()) { i ->
                val item = array.getJSONObject(i)
                // Each array element must be an object; a missing key, type or value field makes
                // JSONArray parsing throw rather than yield a partial list.
                AdItem(item.getString("key"), item.getString("type"), item.getString("value"))
            }
        }
    )

    /**
     * findType 1 compares type, 2 compares value and any other number compares key; findItem("x",
     * 0) returns the first item whose key is "x", or null.
     */
    fun findItem(value: String, findType: Int): AdItem? {
        items.forEach {
            val field = when (findType) {
                1 -> it.type
                2 -> it.value
                else -> it.key
            }
            if (field == value) {
                return it
            }
        }
        return null
    }

    fun isAdType(item: AdItem?) = item?.type == StringDecoder.decode(byteArrayOf(), 108)

    /**
     * Looks the unit id up by key, so an unknown id gives a null item and false.
     */
    fun isAdType(id: AdUnitId) = isAdType(findItem(id.value, 0))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItemList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "${TextDecoder.decode(byteArrayOf(), 247)}$items)"
    }


}
