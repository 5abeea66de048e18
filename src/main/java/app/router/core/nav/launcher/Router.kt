package app.router.core.nav.launcher

typealias Router = com.alibaba.android.arouter.launcher.ARouter
