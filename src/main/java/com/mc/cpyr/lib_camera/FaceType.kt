/*
 * Face effect kinds, where value is just the constant's name, such as "CARTOON".
 */
package com.mc.cpyr.lib_camera

enum class FaceType {
    AGE_CHANGE,
    BACK_CHILDHOOD,
    CARTOON,
    SWAP_GENDER;

    val value: String
        get() = name
}
