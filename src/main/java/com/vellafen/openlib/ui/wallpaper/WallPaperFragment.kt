/*
 * Open base fragment whose applyWallpaper shows a system chooser of apps that handle setting the
 * wallpaper.
 */
package com.vellafen.openlib.ui.wallpaper

import android.content.Intent
import androidx.fragment.app.Fragment

open class WallPaperFragment : Fragment() {

    fun applyWallpaper() {
        // A null title leaves the chooser with its default title.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SET_WALLPAPER), null))
    }
}
