/*
 * Lets this package use the gold widget's GoldObserveAction under the same name.
 */
package com.mc.cpyr.lib_common.widgets

typealias GoldObserveAction = app.gold.ui.widgets.GoldObserveAction
