/*
 * Gives this package the name AdItem for app.wallpaper.adapter.IntPair.
 */
package app.main.module.common.adapter

typealias AdItem = app.wallpaper.adapter.IntPair
