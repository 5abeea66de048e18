/*
 * Names app.cleanup.ui.adapter.LandingGuideAdapter as IconAdapter in this package.
 */
package app.core.scenes.tools.guide

typealias IconAdapter = app.cleanup.ui.adapter.LandingGuideAdapter
