/*
 * Lets this util log package use app.events.Logger as Logger.
 */
package com.frame.lib.core.util.log

typealias Logger = app.events.Logger
