/*
 * Gives the launcher's RouterProvider a name in this package, with no added behavior.
 */
package core.router.impl.api.entry

typealias RouterProvider = app.navigation.base.common.launcher.RouterProvider
