/*
 * Lets code here use the main wallpaper fragment binding under this name.
 */
package app.wallpaper.databinding

typealias WallpaperFragmentBinding = app.module.feature.wallpaper.databinding.WallpaperFragmentMainBinding
