/*
 * A view-model base that reads the application and the context from AppContext on every access and
 * holds no reference of its own.
 */
package app.base.lib.core.ui.viewmodel.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.files.util.AppContext

/** View-model base with access to the application. */
open class Logger : ViewModel() {
    val application: Application
        get() = AppContext.application

    val context: Context
        get() = AppContext.context
}
