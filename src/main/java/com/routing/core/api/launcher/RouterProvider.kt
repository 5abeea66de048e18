package com.routing.core.api.launcher

typealias RouterProvider = com.alibaba.android.arouter.launcher.ARouter
