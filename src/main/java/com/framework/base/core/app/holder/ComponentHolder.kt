/*
 * Lets this package call the base AppComponentHolder ComponentHolder.
 */
package com.framework.base.core.app.holder

typealias ComponentHolder = app.base.component.AppComponentHolder
