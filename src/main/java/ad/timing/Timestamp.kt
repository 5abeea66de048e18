/*
 * Holds a mutable millisecond wall-clock time that defaults to creation time; refresh resets it to
 * now.
 */
package ad.timing

/**
 * 时间戳容器
 */
open class Timestamp(var time: Long = System.currentTimeMillis()) {
    open fun refresh() {
        time = System.currentTimeMillis()
    }
}
