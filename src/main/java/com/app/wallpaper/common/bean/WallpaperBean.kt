/*
 * Lets wallpaper code call the FaceInfo parcel type WallpaperBean.
 */
package com.app.wallpaper.common.bean

typealias WallpaperBean = app.device.parcel.FaceInfo
