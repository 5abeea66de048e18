/*
 * Picks one of several values at random, each with a chance proportional to its integer weight.
 * addItem stores a positive weight on the item and adds it to a running total. pickItem draws a
 * number below that total, then walks the items from last added to first, subtracting weights
 * until the draw falls inside one.
 */
package app.proxy.core.startup

import android.content.res.Resources
import app.util.format.text.BuilderStrings
import lib.strings.StringCodec
import java.util.Random

/**
 * 权重抽奖器，按声明顺序累积权重并在抽取时按小于总权重的随机值选择目标项
 */
class LotteryStateHolder<T> {

    private val randomLazy: Lazy<Random> = lazy { Random(System.currentTimeMillis()) }
    private val items: ArrayList<WeightedItem<T>> = ArrayList(8)
    private var totalWeight: Int = 0

    /**
     * 抽取并返回权重命中的项值
     *
     * @return 权重命中项的泛型值
     */
    fun get(): T = pickItem().value

    /**
     * 添加抽奖项并累加总权重
     *
     * @param item 带权重的抽奖项
     * @param weight 当前项权重，<= 0 时忽略
     * @return 当前抽奖器，便于链式调用
     */
    fun addItem(item: WeightedItem<T>, weight: Int): LotteryStateHolder<T> {
        // A weight of zero or less adds nothing to the list or the total, so such an item is never
        // picked.
        if (weight <= 0) return this
        item.weight = weight
        totalWeight += weight
        items.add(item)
        return this
    }

    /**
     * 按权重区间抽取命中项
     *
     * @return 命中的权重项
     * @throws Resources.NotFoundException 当前抽奖器未添加任何项
     */
    fun pickItem(): WeightedItem<T> {
        // This check also keeps nextInt from being called with a zero bound.
        if (items.isEmpty()) {
            throw Resources.NotFoundException(StringCodec.decodeString(byteArrayOf(), 99))
        }
        var remaining = randomLazy.value.nextInt(totalWeight)
        // Example: adding A with weight 2 and then B with weight 3 gives a total of 5. Draws 0 to
        // 2 hit B; draws 3 and 4 drop to 0 or 1 and hit A, so B wins 3 times in 5.
        for (index in items.lastIndex downTo 0) {
            val item = items[index]
            val itemWeight = item.weight
            if (remaining < itemWeight) {
                return item
            }
            remaining -= itemWeight
        }
        return items.last()
    }

    /**
     * 抽奖项包装类，携带唯一值与当前项权重
     *
     * @param value 抽奖项对应的值
     */
    class WeightedItem<T>(val value: T) {

        var weight: Int = 0

        /**
         * Items compare by value only and weight is ignored, which matches hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is WeightedItem<*> && value == other.value) {
                    return true
                }
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCodec.decodeString(byteArrayOf(), 242)).append(value)
            return BuilderStrings.appendDecoded(byteArrayOf(), 90, builder)
        }
    }
}
