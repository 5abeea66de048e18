/*
 * SceneRepository names the shared HandlerRegistry for the popup scene data package.
 */
package app.biz.main.popup.scene.data

typealias SceneRepository = app.dispatch.handlers.HandlerRegistry
