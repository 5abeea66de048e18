/*
 * Makes the base AppComponentHolder reachable by name from this registry package.
 */
package com.base.kit.app.component.registry

typealias AppComponentHolder = app.base.component.AppComponentHolder
