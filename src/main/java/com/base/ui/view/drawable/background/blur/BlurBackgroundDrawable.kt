package com.base.ui.view.drawable.background.blur

typealias BlurBackgroundDrawable = app.base.framework.core.kit.drawable.blur.BlurBackgroundDrawable
