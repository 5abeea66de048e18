/*
 * desp returns the constant's name, such as "ITEM".
 */
package com.mc.cpyr.lib_common.utils

/** Where a rewarded ad was started from. */
enum class Source {
    INN, INN_FOR_MATRIX, ITEM, FILE_CHECK, SUSPENSE;

    val desp: String get() = name
}
