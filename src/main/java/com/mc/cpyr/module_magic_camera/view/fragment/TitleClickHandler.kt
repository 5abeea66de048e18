/*
 * A shared click listener whose onClick ignores the view and does nothing.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.View

internal object TitleClickHandler : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
