/*
 * Lets this package use app.ui.binding.base.BaseViewModel under the same name.
 */
package com.mc.cpyr.lib_common.base

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
