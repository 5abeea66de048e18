/*
 * EventReporter is EventTracker under another name, so calls go to the same class.
 */
package com.stat.event.core

typealias EventReporter = app.proxy.startup.EventTracker
