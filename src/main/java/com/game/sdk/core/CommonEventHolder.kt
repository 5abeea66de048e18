/*
 * Lets this package use the startup EventTracker as CommonEventHolder.
 */
package com.game.sdk.core

typealias CommonEventHolder = app.proxy.startup.EventTracker
