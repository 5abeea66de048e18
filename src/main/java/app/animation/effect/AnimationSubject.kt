/*
 * An extension exposing a BaseAnimation's subject LiveData, so callers can observe its events.
 */
package app.animation.effect

import androidx.lifecycle.MutableLiveData

fun BaseAnimation.listenerRegistry(): MutableLiveData<AnimationEvent> = subject
