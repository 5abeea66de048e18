/*
 * Rolls a number below the weight total and walks the items, subtracting weights until the roll
 * lands in one.
 */
package com.tools.common.util

import kotlin.random.Random

/** Picks one of its items at random, each as likely as its weight. */
class WeightRandom<T> {

    private val items = ArrayList<Item<T>>()

    fun add(item: Item<T>, weight: Int) {
        item.weight = weight
        items.add(item)
    }

    fun next(): Item<T> {
        // With weights 3 and 1, rolls 0–2 pick the first item and 3 picks the second; with no
        // items, nextInt(0) throws.
        var roll = Random.nextInt(items.sumOf { it.weight })
        for (item in items) {
            if (roll < item.weight) {
                return item
            }
            roll -= item.weight
        }
        return items.last()
    }

    class Item<T>(val value: T) {
        var weight = 0
    }
}
