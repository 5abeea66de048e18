/*
 * Names app.cleanup.ui.adapter.FooterAdapter as CountAdapter in this guide package.
 */
package app.core.scenes.tools.guide

typealias CountAdapter = app.cleanup.ui.adapter.FooterAdapter
