/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels stored there live with
 * the activity.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProducer(val fragment: Fragment) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // Throws if called before the fragment is attached.
        return fragment.requireActivity().viewModelStore
    }
}
