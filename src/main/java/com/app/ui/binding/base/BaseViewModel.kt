/*
 * Makes the shared BaseViewModel reachable from this package by name.
 */
package com.app.ui.binding.base

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
