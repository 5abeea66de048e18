/*
 * A stateless object whose members mostly forward to the Kotlin standard library,
 * kotlinx.coroutines or Android APIs; @JvmStatic lets Java call them as static methods. Its only
 * mutable state is logLevel, which isLoggable reads.
 */
package app.util

import android.util.Log
import androidx.fragment.app.Fragment
import app.proxy.startup.EventDispatcher
import androidx.lifecycle.MutableLiveData
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/** Small Kotlin helpers shared by the app: delays, lazies, comparisons, parameter maps. */
object CoroutineHelper {
    private const val TAG = "CoroutineHelper"

    /** Lowest log level that is written. */
    @JvmField
    var logLevel: Int = Log.VERBOSE

    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    ): kotlinx.coroutines.Job = scope.launch(context, block = block)

    /** Where the page [host] posts its steps: its window's view, so they run on the main thread while it is shown. */
    @JvmStatic
    fun forHost(host: android.app.Activity): android.view.View = host.window.decorView

    /** Reports the event [name] of the page [fragment]. */
    @JvmStatic
    fun dispatch(fragment: Fragment, name: String) {
        EventDispatcher.logEvent(name)
    }

    /**
     * Suspends without blocking the thread, so it can be called only from a coroutine.
     */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /**
     * Nulls sort first: compareValues(null, 3) is negative, and compareValues(null, null) is 0.
     */
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /**
     * Like the variants above, this uses a synchronized lazy: the first read runs initializer
     * once, and later reads return the cached value.
     */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> lazyOf(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /**
     * No lock is taken, so it should be read from one thread only; two threads could both run
     * initializer.
     */
    @JvmStatic
    fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)

    @JvmStatic
    fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)

    @JvmStatic
    fun <K, V> paramsOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)

    /**
     * With logLevel Log.WARN (5), Log.DEBUG (3) gives false and Log.ERROR (6) gives true; the
     * default VERBOSE passes every standard level.
     */
    @JvmStatic
    fun isLoggable(level: Int): Boolean = level >= logLevel

    /**
     * Halves round up: 2.5f gives 3 and -2.5f gives -2. NaN throws IllegalArgumentException, and
     * values beyond the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
     */
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()

    /**
     * Returns a new list in random order and leaves items as it was.
     */
    @JvmStatic
    fun <T> shuffle(items: Iterable<T>): List<T> = items.shuffled()

    @JvmStatic
    fun convert2intArray(items: Collection<Int>): IntArray = items.toIntArray()

    @JvmStatic
    fun reportError(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    @JvmStatic
    fun show(view: android.view.View) {
        view.visibility = android.view.View.VISIBLE
    }

    /** The activity behind [context] (unwrapping up to [depth] extra wrappers), else [fallback]. */
    @JvmStatic
    fun findTarget(context: android.content.Context?, fallback: androidx.appcompat.app.AppCompatActivity?, depth: Int): androidx.appcompat.app.AppCompatActivity? {
        var current = context
        // The range 0..depth is inclusive, so depth 0 checks only context itself and a wrapper
        // around an activity needs depth 1. A negative depth runs no check and returns fallback.
        for (i in 0..depth) {
            if (current is androidx.appcompat.app.AppCompatActivity) return current
            // The loop stops at a non-wrapper, a null context or a null base, and then fallback is
            // returned.
            current = (current as? android.content.ContextWrapper)?.baseContext ?: break
        }
        return fallback
    }

    @JvmStatic
    fun <T> post(liveData: MutableLiveData<T>, value: T) {
        // Can be called from any thread, and the value reaches observers later on the main thread.
        // If it is posted twice before delivery, only the last value arrives.
        liveData.postValue(value)
    }

    /** Releases the web views held in [group] before it is cleared. */
    @JvmStatic
    fun recycle(group: android.view.ViewGroup) {
        for (i in 0 until group.childCount) {
            // WebView is itself a ViewGroup, so its branch must come first; otherwise the loop
            // would descend into it instead of destroying it.
            when (val child = group.getChildAt(i)) {
                is android.webkit.WebView -> child.destroy()
                is android.view.ViewGroup -> recycle(child)
            }
        }
    }
}
