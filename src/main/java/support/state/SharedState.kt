/*
 * A process-wide singleton, created on the first getInstance call, holding one observable Float
 * LiveData.
 */
package support.state

import androidx.lifecycle.MutableLiveData

class SharedState private constructor() {
    val floatData = MutableLiveData<Float>()

    companion object {
        private val instance = lazy { SharedState() }

        fun getInstance(): SharedState = instance.value
    }
}
