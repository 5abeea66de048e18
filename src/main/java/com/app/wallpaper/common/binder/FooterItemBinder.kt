/*
 * Names the AdItemDelegate adapter delegate FooterItemBinder in this package.
 */
package com.app.wallpaper.common.binder

typealias FooterItemBinder = app.main.module.common.adapter.AdItemDelegate
