/*
 * Makes the base AppComponentHolder reachable from this holder package.
 */
package com.framework.base.app.core.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
