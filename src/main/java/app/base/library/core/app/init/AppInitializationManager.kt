/*
 * AppInitializationManager is the shared app component holder under another name.
 */
package app.base.library.core.app.init

typealias AppInitializationManager = app.base.component.AppComponentHolder
