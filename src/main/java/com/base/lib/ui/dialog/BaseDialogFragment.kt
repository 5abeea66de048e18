/*
 * Lets this dialog package refer to BaseDialogFragment by name.
 */
package com.base.lib.ui.dialog

typealias BaseDialogFragment = app.base.framework.core.dialog.BaseDialogFragment
