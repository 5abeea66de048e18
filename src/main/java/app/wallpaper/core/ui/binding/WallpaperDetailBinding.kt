/*
 * Lets wallpaper UI code use the detail fragment's binding under a shorter name.
 */
package app.wallpaper.core.ui.binding

typealias WallpaperDetailBinding = app.main.module.wallpaper.databinding.WallpaperFragmentDetailBinding
