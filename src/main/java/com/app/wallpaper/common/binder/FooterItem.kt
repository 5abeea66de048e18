/*
 * Gives the IntPair adapter type the name FooterItem here.
 */
package com.app.wallpaper.common.binder

typealias FooterItem = app.wallpaper.adapter.IntPair
