/*
 * Lets this app package refer to the base AppComponentHolder by name.
 */
package com.framework.base.android.core.app

typealias AppComponentHolder = app.base.component.AppComponentHolder
