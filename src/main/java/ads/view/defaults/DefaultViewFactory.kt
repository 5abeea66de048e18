/*
 * Gives app.cleanup.worker.DefaultViewFactory a name in this package.
 */
package ads.view.defaults

typealias DefaultViewFactory = app.cleanup.worker.DefaultViewFactory
