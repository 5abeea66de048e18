package app.base.core.common.cache

/**
 * Hands data from one page to the page it opens, by key.
 */
class SharedDataHolder(marker: Any?) {

    private val data = HashMap<String, Any?>()

    fun putData(key: String, value: Any?) {
        data[key] = value
    }

    companion object {
        var instance: SharedDataHolder? = null
    }
}
