/*
 * The same type as app.ui.binding.base.BaseViewModel, named in this package for its callers.
 */
package com.module.base.ui.binding

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
