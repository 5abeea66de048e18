package app.cleanup.point.menu.viewmodel

import com.vellafen.module.cleanup.ui.point.PointFragment

/** The point page that owns a menu listener. */
class LotteryObserverHost(@JvmField val `this$0`: PointFragment)
