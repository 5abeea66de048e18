/*
 * Lets code in this package use app.cleanup.ui.adapter.DelayAdapter as DelayItemRenderer.
 */
package app.mireria.scenes.renderer

typealias DelayItemRenderer = app.cleanup.ui.adapter.DelayAdapter
