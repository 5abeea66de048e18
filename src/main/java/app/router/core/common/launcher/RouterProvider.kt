/*
 * Exposes the navigation base module's RouterProvider here under the same name.
 */
package app.router.core.common.launcher

typealias RouterProvider = app.navigation.base.common.launcher.RouterProvider
