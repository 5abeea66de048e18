/*
 * Names NewsImageItem WallpaperGroupViewModel for the wallpaper main page's code.
 */
package com.app.wallpaper.main.viewmodel

typealias WallpaperGroupViewModel = app.module.feature.wallpaper.viewmodel.NewsImageItem
