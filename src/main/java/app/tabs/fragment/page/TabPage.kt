/*
 * TabPage is app.ad.model2.AdRequest under a name local to this package.
 */
package app.tabs.fragment.page

typealias TabPage = app.ad.model2.AdRequest
