/*
 * Lets this package name AppComponentHolder as ComponentRegistry.
 */
package com.base.app.core.common.holder

typealias ComponentRegistry = app.base.component.AppComponentHolder
