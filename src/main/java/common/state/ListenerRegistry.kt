/*
 * MutableLiveData subclass that adds many getters and setters with the same behaviour. Every
 * setter except post goes through publish, which picks a direct set or a post depending on the
 * calling thread.
 */
package common.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Observable value holder (a MutableLiveData). */
open class ListenerRegistry<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** The value held now, or null when nothing was published. */
    fun value(): T? = value

    fun latest(): T? = value

    fun get(): T? = value

    fun set(v: T?) = publish(v)

    fun emit(v: T?) = publish(v)

    fun current(): T? = value

    fun getAdInfo(): T? = value

    fun peekFront(): T? = value

    /** Sets the value at once on the main thread, else posts it there. */
    fun publish(v: T?) {
        // value may only be assigned on the main thread, so other threads post instead. A posted
        // value arrives later, and of several posts made before it runs, only the last is
        // delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) value = v else postValue(v)
    }

    /**
     * Always posts, even on the main thread, so value() does not show the new value right away.
     */
    fun post(v: T) = postValue(v)

    fun update(v: T) = publish(v)

    fun add(v: T) = publish(v)

    fun offer(v: T) = publish(v)
}
