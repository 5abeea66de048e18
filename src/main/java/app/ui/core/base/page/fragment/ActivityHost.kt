/*
 * ActivityHost for fragment pages, again app.framework.component.ActivityHost.
 */
package app.ui.core.base.page.fragment

typealias ActivityHost = app.framework.component.ActivityHost
