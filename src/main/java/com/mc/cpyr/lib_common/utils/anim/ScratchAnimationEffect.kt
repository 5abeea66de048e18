/*
 * Another name for BaseAnimation, the same type that BaseAnim aliases.
 */
package com.mc.cpyr.lib_common.utils.anim

typealias ScratchAnimationEffect = app.animation.effect.BaseAnimation
