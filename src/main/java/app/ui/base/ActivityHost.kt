/*
 * ActivityHost from app.framework.component, made available in app.ui.base.
 */
package app.ui.base

typealias ActivityHost = app.framework.component.ActivityHost
