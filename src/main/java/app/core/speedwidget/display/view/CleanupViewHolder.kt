/*
 * Lets this package use MeldeBexViews under the name CleanupViewHolder.
 */
package app.core.speedwidget.display.view

typealias CleanupViewHolder = app.meldebex.view.MeldeBexViews
