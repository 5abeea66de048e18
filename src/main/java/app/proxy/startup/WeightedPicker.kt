/*
 * Weighted random choice over the added items; an empty picker throws NoSuchElementException.
 */
package app.proxy.startup

import kotlin.random.Random

/** Picks one of its items at random, each as likely as its weight. */
class WeightedPicker<T> {

    class WeightedItem<T>(val value: T) {
        var weight: Int = 0
    }

    private val items = ArrayList<WeightedItem<T>>()
    private var totalWeight = 0

    fun addItem(item: WeightedItem<T>, weight: Int) {
        item.weight = weight
        items.add(item)
        totalWeight += weight
    }

    fun pickItem(): WeightedItem<T> {
        if (items.isEmpty()) throw NoSuchElementException()
        // The point lies in [0, total). With weights 1 and 3, a point of 2 passes the first item
        // (2-1=1) and lands in the second (1-3<0). With all weights zero the loop falls through to
        // the last item.
        var point = Random.nextInt(totalWeight.coerceAtLeast(1))
        for (item in items) {
            point -= item.weight
            if (point < 0) return item
        }
        return items.last()
    }

    fun get(): T = pickItem().value
}
