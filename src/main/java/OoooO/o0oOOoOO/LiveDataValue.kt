@file:JvmName("LiveDataValue")

package OoooO.o0oOOoOO

import androidx.lifecycle.LiveData

/** The value the live data holds now; fails when it holds none. */
fun <T> LiveData<T>.o000o000(): T = value!!
