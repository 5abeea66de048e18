/*
 * Names the view-model base Logger within the page model package.
 */
package app.base.arch.core.ui.page.model

typealias Logger = app.base.lib.core.ui.viewmodel.base.Logger
