/*
 * Gives page code here the framework's ActivityHost under the same short name.
 */
package app.base.ui.core.common.page

typealias ActivityHost = app.framework.component.ActivityHost
