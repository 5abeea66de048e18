/*
 * Holds a FragmentActivity as a public Java field with no getter.
 */
package app.common.core.app.base.lifecycle

import androidx.fragment.app.FragmentActivity

class LotteryStateHolder(@JvmField val activity: FragmentActivity)
