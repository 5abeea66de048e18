package app.ad.model2

import app.codec.TextDecoder
import app.text.StringDecoder

class AdItemList(val items: List<AdItem>) {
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
