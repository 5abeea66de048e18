/*
 * Lets this host package refer to the base AppComponentHolder by name.
 */
package com.base.lib.app.component.host

typealias AppComponentHolder = app.base.component.AppComponentHolder
