package app.router.nav.core.launcher

typealias Navigator = com.alibaba.android.arouter.launcher.ARouter
