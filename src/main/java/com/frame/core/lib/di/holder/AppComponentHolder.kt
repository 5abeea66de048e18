/*
 * Lets this DI holder package name the base AppComponentHolder.
 */
package com.frame.core.lib.di.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
