/*
 * SceneTaskItem refers to the Action class in app.mireria.model.
 */
package app.task

typealias SceneTaskItem = app.mireria.model.Action
