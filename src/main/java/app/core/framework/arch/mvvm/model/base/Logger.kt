/*
 * Names app.events.Logger as Logger in this mvvm base package.
 */
package app.core.framework.arch.mvvm.model.base

typealias Logger = app.events.Logger
