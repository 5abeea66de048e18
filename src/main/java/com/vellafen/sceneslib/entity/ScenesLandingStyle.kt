/*
 * Enumerates the landing styles a scene page can take: SPEED, NEWS or CLEAN.
 */
package com.vellafen.sceneslib.entity

enum class ScenesLandingStyle {
    SPEED,
    NEWS,
    CLEAN,
}
