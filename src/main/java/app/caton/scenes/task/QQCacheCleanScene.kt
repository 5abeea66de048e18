/*
 * Gives the scenes library's cache-clean scene model a name here.
 */
package app.caton.scenes.task

typealias QQCacheCleanScene = com.app.sceneslib.manager.scenes.model.QQCacheCleanScenes
