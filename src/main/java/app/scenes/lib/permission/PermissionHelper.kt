/*
 * Lets scene code use the UI PermissionHelper under this package's name.
 */
package app.scenes.lib.permission

typealias PermissionHelper = app.permission.ui.PermissionHelper
