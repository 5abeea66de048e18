package com.frame.core.android.base.adapter

typealias GroupItemAdapter = app.wallpaper.detail.pager.WallpaperListAdapter
