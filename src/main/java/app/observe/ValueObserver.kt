package app.observe

import androidx.lifecycle.Observer

/** Observer of a value of any type. */
interface ValueObserver : Observer<Any?>
