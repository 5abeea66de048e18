package app.router

typealias RouterProvider = com.alibaba.android.arouter.launcher.ARouter
