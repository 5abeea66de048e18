/*
 * Gives WallpaperListFragment the LazyFactory name in this package.
 */
package app.module.feature.wallpaper.view.list

typealias LazyFactory = app.wallpaper.detail.pager.WallpaperListFragment
