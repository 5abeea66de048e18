/*
 * Local name for the framework's ActivityHost activity base.
 */
package core.ui.base.page.host

typealias ActivityHost = app.framework.component.ActivityHost
