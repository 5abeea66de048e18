/*
 * Names app.cleanup.worker.DefaultViewFactory in this package for callers here.
 */
package base.ad.view

typealias DefaultViewFactory = app.cleanup.worker.DefaultViewFactory
