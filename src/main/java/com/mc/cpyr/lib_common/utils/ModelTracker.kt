/*
 * Passes the mode straight to AdMode.updateModel and stores nothing here.
 */
package com.mc.cpyr.lib_common.utils

import app.ui.common.AdMode

object ModelTracker {
    /** Records the mini-game mode the user is in now. */
    fun setCurrentModel(model: Model) {
        AdMode.updateModel(model)
    }
}
