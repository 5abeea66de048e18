/*
 * Translates between integer codes and the CFGTYPE and CFGCODE enums.
 */
package app.sdk.config

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

/**
 * Ordinals 0 to 3 return themselves; any higher ordinal throws.
 */
fun CFGTYPE.toCode(): Int = when (ordinal) {
    0 -> 0
    1 -> 1
    2 -> 2
    3 -> 3
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Unlisted codes, such as -1 or 9, fall back to FAIL_CONNECT_ERROR.
 */
fun fromCode(code: Int): CFGCODE = when (code) {
    0 -> CFGCODE.SUCCESS
    1 -> CFGCODE.FAIL_TASKING
    2 -> CFGCODE.FAIL_EXPIRES
    3 -> CFGCODE.FAIL_NET
    4 -> CFGCODE.FAIL_CONNECT_ERROR
    5 -> CFGCODE.FAIL_CONFIG_ERROR
    6 -> CFGCODE.FAIL_APIGET
    7 -> CFGCODE.FAIL_DEBUG
    8 -> CFGCODE.FAIL_ADFLAG
    else -> CFGCODE.FAIL_CONNECT_ERROR
}
