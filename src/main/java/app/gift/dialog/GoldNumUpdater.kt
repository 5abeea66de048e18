/*
 * Runnable that pushes the dialog's current gold amount into its gold view.
 */
package app.gift.dialog

class GoldNumUpdater(private val owner: RewardDoubleDialog) : Runnable {

    override fun run() {
        val goldNum = owner.goldAmount
        owner.binding.goldView.setGoldNum(goldNum)
    }
}
