/*
 * Another ActivityHost alias, for the component activity package.
 */
package app.ui.core.base.component.activity

typealias ActivityHost = app.framework.component.ActivityHost
