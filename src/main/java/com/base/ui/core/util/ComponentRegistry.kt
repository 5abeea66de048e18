/*
 * Groups dialog window settings. DialogWindowSize instances pass width and height through to the
 * core DialogWindowSize, and its companion holds one shared instance, made on first access, along
 * with the dialog theme, the no-title style and centred gravity.
 */
package com.base.ui.core.util

import android.view.Gravity
import androidx.fragment.app.DialogFragment
import cn.tnandroidpgl.fxhctsfun.R

/** Shared UI pieces of the dialog base classes. */
object ComponentRegistry {

    /** Window size and look of the app's full-screen dialogs. */
    class DialogWindowSize {
        fun width(): Int = app.base.framework.core.common.util.DialogWindowSize.width()

        fun height(): Int = app.base.framework.core.common.util.DialogWindowSize.height()

        companion object {
            val instance by lazy { DialogWindowSize() }

            fun theme(): Int = R.style.GamesDialogTheme

            fun style(): Int = DialogFragment.STYLE_NO_TITLE

            fun themeRes(): Int = theme()

            fun gravityRes(): Int = Gravity.CENTER
        }
    }
}
