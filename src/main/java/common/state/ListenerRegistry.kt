package common.state

import androidx.lifecycle.MutableLiveData

/** Observable value holder (a MutableLiveData). */
open class ListenerRegistry<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
