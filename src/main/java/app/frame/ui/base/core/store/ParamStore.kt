/*
 * RouterHolder from the router module, named ParamStore here.
 */
package app.frame.ui.base.core.store

typealias ParamStore = app.core.router.base.common.holder.RouterHolder
