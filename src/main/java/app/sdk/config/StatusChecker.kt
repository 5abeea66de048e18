/*
 * Implements FeatureGate by decoding each integer code with fromCode and testing the resulting
 * CFGCODE constant.
 */
package app.sdk.config

import app.sdk.core.config.FeatureGate
import com.vimedia.core.kinetic.api.Constant.CFGCODE

class StatusChecker : FeatureGate {

    // Matched by the enum constants' declaration order.
    override fun isGateOpen(code: Int): Boolean {
        // An unknown code such as 99 decodes to FAIL_CONNECT_ERROR, so its result follows that
        // constant's ordinal.
        return when (fromCode(code).ordinal) {
            3, 4, 5, 6, 8 -> true
            else -> false
        }
    }

    override fun isChannelEnabled(code: Int): Boolean =
        fromCode(code) == CFGCODE.FAIL_TASKING

    override fun isLevelAllowed(code: Int): Boolean =
        fromCode(code) == CFGCODE.FAIL_EXPIRES

    override fun isSwitchOn(code: Int): Boolean =
        fromCode(code) == CFGCODE.SUCCESS
}
