/*
 * Each constant selects one effect class in AnimFactory.create.
 */
package com.mc.cpyr.lib_common.utils.anim

/** Kind of animation effect a caller asks for. */
enum class AnimType {
    VALUE,
    ZOOM,
    ROTATION
}
