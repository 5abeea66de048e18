/*
 * Multi-type list adapter that maps each item's Kotlin class to its view delegate and takes whole
 * replacement lists. The two register methods and the three list setters are interchangeable names
 * for the same two operations.
 */
package app.list.adapter

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/**
 * 多类型列表Adapter
 */
open class CleanAdapter : MultiTypeAdapter() {

    /**
     * Registers under the Java class, because the adapter's own register method looks types up by
     * Java class.
     */
    fun <T : Any> addType(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) {
        register(clazz.java, delegate)
    }

    fun <T : Any> registerType(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) {
        register(clazz.java, delegate)
    }

    /**
     * setData, submitItems and updateItems all replace the item list outright. Nothing is merged
     * or diffed, and no change notice is sent here.
     */
    fun setData(list: List<Any>) {
        items = list
    }

    fun submitItems(list: List<Any>) {
        items = list
    }

    fun updateItems(list: List<Any>) {
        items = list
    }
}
