package core.data.base.framework.component.holder

import androidx.lifecycle.LifecycleOwner

/** Component scoped to one screen's lifecycle. */
class AppComponentHolder(val lifecycleOwner: LifecycleOwner) {

    /** The screen the component's requests are bound to. */
    fun config(): LifecycleOwner = lifecycleOwner
}
