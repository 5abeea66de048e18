/*
 * Lets this package use app.toast.ToastUtils as ToastUtils.
 */
package com.mc.cpyr.lib_base.widget

typealias ToastUtils = app.toast.ToastUtils
