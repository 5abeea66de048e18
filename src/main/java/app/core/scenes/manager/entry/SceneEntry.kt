/*
 * Names scenes.guide.ScenesGuide as SceneEntry in this manager entry package.
 */
package app.core.scenes.manager.entry

typealias SceneEntry = scenes.guide.ScenesGuide
