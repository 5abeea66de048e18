/*
 * AlbumFolder and ThumbnailGroup are one type and can be swapped in any signature.
 */
package com.mc.cpyr.molule_change_background.bean

typealias AlbumFolder = app.cache.model2.ThumbnailGroup
