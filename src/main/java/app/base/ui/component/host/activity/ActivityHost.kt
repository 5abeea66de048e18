/*
 * Gives the host activity package the framework's ActivityHost under the same name.
 */
package app.base.ui.component.host.activity

typealias ActivityHost = app.framework.component.ActivityHost
