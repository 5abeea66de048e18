/*
 * Groups a component accessor and a dialog handle type under one object. The accessor reads the
 * shared holder each time it is used.
 */
package app.base.core.module.common

import androidx.fragment.app.FragmentManager
import app.base.component.BaseAppComponent

object ComponentRegistry {

    /** The app-wide component, as these callers reach it. */
    object AppComponentHolder {
        val baseAppComponent: BaseAppComponent
            get() = app.base.component.AppComponentHolder.baseAppComponent
    }

    /** A dialog that can be shown on a fragment manager. */
    interface DialogHandle {
        fun show(manager: FragmentManager, tag: String?)
    }
}
