/*
 * Names the background cache TabConfigurator as this page's BgTabConfigStrategy.
 */
package app.feature.core.changebg.ui.main

typealias BgTabConfigStrategy = app.cache.background.ui.TabConfigurator
