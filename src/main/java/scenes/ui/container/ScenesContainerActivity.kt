/*
 * Local name for app.scenes.activity.ScenesActivity, the class DetailLauncher starts by name.
 */
package scenes.ui.container

typealias ScenesContainerActivity = app.scenes.activity.ScenesActivity
