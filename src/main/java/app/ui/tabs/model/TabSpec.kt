/*
 * Makes Setting usable here under the name TabSpec.
 */
package app.ui.tabs.model

typealias TabSpec = app.mine.model.Setting
