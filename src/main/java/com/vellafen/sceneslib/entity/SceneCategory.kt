/*
 * Enumerates the two scene categories, ALL and CLEANER.
 */
package com.vellafen.sceneslib.entity

enum class SceneCategory {
    ALL,
    CLEANER,
}
