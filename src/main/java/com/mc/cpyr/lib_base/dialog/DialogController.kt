/*
 * Re-exports lib_common's DialogController under the lib_base package.
 */
package com.mc.cpyr.lib_base.dialog

typealias DialogController = com.mc.cpyr.lib_common.dialog.DialogController
