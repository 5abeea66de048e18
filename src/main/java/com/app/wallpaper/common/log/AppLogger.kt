/*
 * Names the app.events Logger AppLogger for wallpaper code.
 */
package com.app.wallpaper.common.log

typealias AppLogger = app.events.Logger
