/*
 * Mini-game modes, which ModelTracker passes on to AdMode.
 */
package com.mc.cpyr.lib_common.utils

/** The mini-game mode the app was opened in. */
enum class Model {
    LOTTERY, PHRASE, SCRATCH
}
