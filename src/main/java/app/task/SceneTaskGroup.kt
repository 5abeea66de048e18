/*
 * Task code sees app.mireria.model.ItemGroup under the name SceneTaskGroup.
 */
package app.task

typealias SceneTaskGroup = app.mireria.model.ItemGroup
