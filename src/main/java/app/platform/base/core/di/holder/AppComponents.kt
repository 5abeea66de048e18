/*
 * Names the framework's di.holder AppComponentHolder here, which is a type other than the base
 * one.
 */
package app.platform.base.core.di.holder

typealias AppComponents = app.base.framework.core.di.holder.AppComponentHolder
