/*
 * Exposes base.router.RouterProvider in this package under the same name.
 */
package app.routing.core.api.launcher

typealias RouterProvider = base.router.RouterProvider
