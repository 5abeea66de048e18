/*
 * A local name for GridSpacingDecoration; both names refer to the same class.
 */
package com.mc.cpyr.molule_change_background.adapter

typealias GridSpaceItemDecoration = app.gallery.adapter.GridSpacingDecoration
