/*
 * Gives app.base.event.ErrorEvent the name DismissDialogReward in this package.
 */
package com.mc.cpyr.lib_common.base

typealias DismissDialogReward = app.base.event.ErrorEvent
