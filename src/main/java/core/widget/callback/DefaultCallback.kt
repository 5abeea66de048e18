/*
 * Local name for the ad view package's DefaultViewFactory.
 */
package core.widget.callback

typealias DefaultCallback = ads.view.defaults.DefaultViewFactory
