/*
 * Lets this component package use the framework's ActivityHost without a long import.
 */
package app.base.ui.component

typealias ActivityHost = app.framework.component.ActivityHost
