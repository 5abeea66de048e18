/*
 * Lets code here use the detail fragment's binding under this name.
 */
package app.wallpaper.module.ui.databinding

typealias FragmentWallpaperDetailBinding = app.main.module.wallpaper.databinding.WallpaperFragmentDetailBinding
