package com.base.ui.view.dialog

typealias BaseDialogFragment = app.base.framework.core.dialog.BaseDialogFragment
