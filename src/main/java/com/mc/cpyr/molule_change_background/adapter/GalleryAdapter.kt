/*
 * Lets this package use MultiTypeAdapter under the name GalleryAdapter.
 */
package com.mc.cpyr.molule_change_background.adapter

typealias GalleryAdapter = app.gallery.adapter.MultiTypeAdapter
