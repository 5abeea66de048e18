/*
 * Four award kinds, identified only by their constants, with no data attached.
 */
package com.mc.cpyr.lib_common.dialog

enum class GameAwardType {
    GOLD,
    REDPACKET,
    GIFTBAG,
    CDG,
}
