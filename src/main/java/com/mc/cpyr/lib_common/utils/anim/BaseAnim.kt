/*
 * Lets this package use BaseAnimation under the name BaseAnim.
 */
package com.mc.cpyr.lib_common.utils.anim

typealias BaseAnim = app.animation.effect.BaseAnimation
