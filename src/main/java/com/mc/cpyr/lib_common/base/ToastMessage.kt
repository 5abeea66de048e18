package com.mc.cpyr.lib_common.base

/** A message the page shows as a toast. */
data class ToastMessage(val message: String)
