/*
 * No-op Float callback for places that require a listener but have no use for the value.
 */
package app.game.coin.ui

object UnitFloatLambda : Function1<@ParameterName("v") Float, @kotlin.ParameterName(name = "v") Unit> {
        override fun invoke(v: Float) {
            // 忽略传入的数值
        }
    }
