/*
 * Lets this dialog package name the core BaseDialogFragment directly.
 */
package com.base.common.ui.dialog

typealias BaseDialogFragment = app.base.framework.core.dialog.BaseDialogFragment
