/*
 * MediaItem is Thumbnail under another name; no separate class exists.
 */
package com.mc.cpyr.molule_change_background.bean

typealias MediaItem = app.cache.model2.Thumbnail
