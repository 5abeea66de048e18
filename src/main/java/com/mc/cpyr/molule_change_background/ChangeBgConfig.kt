/*
 * AD_TYPE is a const value, so it is copied into each call site at compile time.
 */
package com.mc.cpyr.molule_change_background

object ChangeBgConfig {
    /** Ad type the change-background pages load into their ad containers. */
    const val AD_TYPE = 0
}
