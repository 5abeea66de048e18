/*
 * Lets the ad feature use the shared settings dialog binding under this name.
 */
package app.wallpaper.feature.ad.databinding

typealias WallpaperSettingWithBtnBinding = app.ui.databinding.WallpaperSettingWithBtnDialogBinding
