/*
 * Lets this package refer to the background editor's BitmapHelper by a local name.
 */
package com.app.core.background.viewmodel.show

typealias BitmapHelper = app.background.edit.BitmapHelper
