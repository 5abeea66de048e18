/*
 * Lets this package use the navigation RouterProvider under the same name.
 */
package app.lib.router.core.launcher

typealias RouterProvider = app.navigation.base.common.launcher.RouterProvider
