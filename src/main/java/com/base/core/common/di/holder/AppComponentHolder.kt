/*
 * Lets this holder package refer to AppComponentHolder by name.
 */
package com.base.core.common.di.holder

typealias AppComponentHolder = app.base.component.AppComponentHolder
