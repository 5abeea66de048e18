/*
 * Adds binder registration keyed by class on top of CleanAdapter, and data exposes the adapter's
 * items as a read-only list.
 */
package app.recycler.adapter

import app.list.adapter.CleanAdapter
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

/** The home page's lists: each item class is bound by the adapter registered for it. */
open class TypedListAdapter : CleanAdapter() {

    val data: List<Any> get() = items

    @JvmName("registerBinder")
    fun register(clazz: KClass<*>, binder: ItemViewDelegate<*, *>) = addBinder(clazz.java, binder)

    /**
     * The casts drop the generic checks. The call resolves to the inherited register that takes a
     * Class, not the KClass one above, so it does not recurse.
     */
    @Suppress("UNCHECKED_CAST")
    fun addBinder(clazz: Class<*>, binder: ItemViewDelegate<*, *>) =
        register(clazz as Class<Any>, binder as ItemViewDelegate<Any, *>)
}
