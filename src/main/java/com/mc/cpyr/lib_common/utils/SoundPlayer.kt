/*
 * Lets this package use MediaPlayerHolder as SoundPlayer.
 */
package com.mc.cpyr.lib_common.utils

typealias SoundPlayer = app.ui.common.MediaPlayerHolder
