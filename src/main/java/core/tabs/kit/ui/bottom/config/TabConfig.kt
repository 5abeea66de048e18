/*
 * Local name for the tab UI's TabItem type.
 */
package core.tabs.kit.ui.bottom.config

typealias TabConfig = app.tabs.ui.item.TabItem
