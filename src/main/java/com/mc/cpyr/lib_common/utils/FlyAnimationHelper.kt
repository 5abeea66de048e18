/*
 * Another name for the GoldFlyAnim object in this package.
 */
package com.mc.cpyr.lib_common.utils

typealias FlyAnimationHelper = GoldFlyAnim
