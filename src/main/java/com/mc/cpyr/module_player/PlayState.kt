/*
 * Five constants whose ordinals follow declaration order, from BUFFERING at 0 to ERROR at 4.
 */
package com.mc.cpyr.module_player

/** States a video player reports, in the order its observers switch on. */
enum class PlayState {
    BUFFERING,
    READY,
    PAUSE,
    COMPLETE,
    ERROR,
}
