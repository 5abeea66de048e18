/*
 * dispatchResult sets value directly, which LiveData allows only on the main thread; off it, use
 * postValue.
 */
package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/** Result channel of a fragment: the fragment sets a result code, its host observes it. */
class BtnInterfaceObserver(val fragment: Fragment) : MutableLiveData<Int>() {

    fun dispatchResult(result: Int) {
        value = result
    }
}
