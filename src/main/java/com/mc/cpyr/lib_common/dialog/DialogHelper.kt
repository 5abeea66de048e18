/*
 * Another name for DialogController in the same package.
 */
package com.mc.cpyr.lib_common.dialog

typealias DialogHelper = DialogController
