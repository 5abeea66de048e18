/*
 * Keeps a list of weighted items and their running total. A pick draws a point below that total
 * and walks the list, subtracting weights until the point goes negative.
 */
package app.util.random.weight

import kotlin.random.Random

/** Picks one of its items at random, each as likely as its weight. */
class WeightedRandom<T> {

    class WeightedItem<T>(val value: T) {
        var weight: Int = 0
    }

    private val items = ArrayList<WeightedItem<T>>()
    private var totalWeight = 0

    fun addItem(item: WeightedItem<T>, weight: Int) {
        // Zero and negative weights are dropped, so totalWeight is positive whenever the list is
        // not empty, as nextInt needs.
        if (weight <= 0) return
        item.weight = weight
        items.add(item)
        totalWeight += weight
    }

    fun get(): T {
        if (items.isEmpty()) throw NoSuchElementException()
        // For example, weights 1 and 3 give a total of 4: point 0 picks the first item, and points
        // 1 to 3 pick the second.
        var point = Random.nextInt(totalWeight)
        for (item in items) {
            point -= item.weight
            if (point < 0) return item.value
        }
        return items.last().value
    }
}
