/*
 * Gives TabItem, from this same package, the second name ItemInfo.
 */
package app.tabs.fragment.model

typealias ItemInfo = TabItem
