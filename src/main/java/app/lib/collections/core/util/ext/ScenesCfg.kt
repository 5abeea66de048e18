/*
 * Copies any collection into a new mutable list the caller can change.
 */
package app.lib.collections.core.util.ext

object ScenesCfg {
    @JvmStatic
    fun <T> toMutable(items: Collection<T>): MutableList<T> = items.toMutableList()
}
