/*
 * Carries one MirorioFragment reference; WalletBalanceHolder is another name for the same holder
 * type.
 */
package app.mirorio.view.fragment.callbacks

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** The scratch-card page, as the callbacks that one of its own callbacks creates reach it. */
class LotteryFragmentHolder(val fragment: MirorioFragment)

typealias WalletBalanceHolder = LotteryFragmentHolder
