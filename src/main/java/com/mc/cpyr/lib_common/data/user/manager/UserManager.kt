/*
 * Reads gold from CoinCounter's shared instance, both as a current value and as observable
 * LiveData; UserManager itself is a lazily created singleton.
 */
package com.mc.cpyr.lib_common.data.user.manager

import androidx.lifecycle.LiveData
import app.game.coin.ui.CoinCounter

/** The user's gold, as the coin counter keeps it. */
class UserManager private constructor() {

    fun getGold(): Float = CoinCounter.instance.currentAmount

    fun goldLiveData(): LiveData<Float> = CoinCounter.instance.amountHolder

    companion object {
        private val shared by lazy { UserManager() }

        @JvmStatic
        fun getInstance(): UserManager = shared
    }
}
