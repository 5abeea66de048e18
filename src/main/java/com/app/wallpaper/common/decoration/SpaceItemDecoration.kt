/*
 * Lets this package use SpacingDecoration under the name SpaceItemDecoration.
 */
package com.app.wallpaper.common.decoration

typealias SpaceItemDecoration = app.guide.overlay.SpacingDecoration
