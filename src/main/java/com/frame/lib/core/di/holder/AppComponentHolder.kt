/*
 * Makes the base AppComponentHolder reachable from this DI package.
 */
package com.frame.lib.core.di.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
