/*
 * Float callback that pushes each received value into the counter's amountHolder.
 */
package app.game.coin.ui

class RefreshLambda(private val self: CoinCounter) : Function1<@ParameterName("v") Float, @kotlin.ParameterName(name = "v") Unit> {
        override fun invoke(v: Float) {
            self.amountHolder.setValue(v)
        }
    }
