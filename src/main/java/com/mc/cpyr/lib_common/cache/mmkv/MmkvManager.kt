/*
 * Lets code here refer to app.cache.MmkvStore as MmkvManager.
 */
package com.mc.cpyr.lib_common.cache.mmkv

typealias MmkvManager = app.cache.MmkvStore
