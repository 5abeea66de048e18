/*
 * Lets code in this package use SceneItem under the name CleanupItem.
 */
package app.mireria.model

typealias CleanupItem = SceneItem
