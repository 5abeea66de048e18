package com.common.lib.ext.view.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide request manager bound to this image view's lifecycle. */
fun ImageView.glideWith(): RequestManager = Glide.with(this)
