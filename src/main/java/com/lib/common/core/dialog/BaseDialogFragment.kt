/*
 * Lets this package use the framework's BaseDialogFragment under the same name.
 */
package com.lib.common.core.dialog

typealias BaseDialogFragment = app.base.framework.core.dialog.BaseDialogFragment
