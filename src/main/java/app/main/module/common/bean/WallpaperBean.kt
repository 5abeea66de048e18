/*
 * Gives this package the name WallpaperBean for app.device.parcel.FaceInfo.
 */
package app.main.module.common.bean

typealias WallpaperBean = app.device.parcel.FaceInfo
