/*
 * Lets this package use ViewToolbarBinding under the name ToolbarBinding.
 */
package com.mc.cpyr.lib_common.databinding

typealias ToolbarBinding = app.common.lib.ui.databinding.ViewToolbarBinding
