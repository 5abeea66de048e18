/*
 * Gives this package a local name for app.download.cache.LogUtils.
 */
package com.mc.cpyr.common.util

typealias LogUtil = app.download.cache.LogUtils
