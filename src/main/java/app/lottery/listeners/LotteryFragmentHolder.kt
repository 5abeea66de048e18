/*
 * Wraps the wheel fragment for its listeners, and gives the wrapper and NewsImageItem extra names.
 */
package app.lottery.listeners

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** The wheel page, as the listeners that one of its own callbacks creates reach it. */
class LotteryFragmentHolder(val fragment: LotteryFragment)

typealias LotteryObserverHost = LotteryFragmentHolder

typealias CleanupAdapter = LotteryFragmentHolder

/**
 * AdHandler is another name for NewsImageItem.
 */
typealias AdHandler = NewsImageItem
