/*
 * Lets this package use app.ui.common.DateUtils as TimeUtils.
 */
package com.mc.cpyr.lib_common.utils

typealias TimeUtils = app.ui.common.DateUtils
