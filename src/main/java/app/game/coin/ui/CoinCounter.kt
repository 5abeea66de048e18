/*
 * Keeps one shared coin counter backed by a RewardController that is built lazily with fixed
 * defaults, a three-decimal setting, limits and a random rule. computeStep draws the next
 * increment from the rule's ranges for the current value and trims it to the room left below
 * maxValue. addAmount adds an amount, clamps the total, writes it to both the LiveData and the
 * controller, and submits a JSON label of the new state. Reads and steps first call
 * ensureInitialized, directly or through amountHolder's lazy initializer, so the controller exists
 * before use.
 */
package app.game.coin.ui

import app.ui.util.DisplayUtils
import app.network.remote.api.service.reward.client.ApiClient
import com.mc.cpyr.lib_common.game.bank.Decimal
import kotlin.LazyThreadSafetyMode
import kotlin.random.Random
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class CoinCounter private constructor() {
    val amountHolder: MutableLiveData<Float> by lazy {
        ensureInitialized()
        MutableLiveData<Float>()
    }
    companion object {
        /**
         * Synchronized lazy, so concurrent first callers still get a single counter.
         */
        val instance: CoinCounter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoinCounter() }

        fun get(): CoinCounter = instance

        fun ensureInitialized(): CoinCounter = instance.also { it.ensureInitialized() }
    }
    lateinit var model: RewardController
    fun ensureInitialized() {
        // Guard makes repeated calls cheap; the controller is configured only once.
        if (!::model.isInitialized) {
            val controller = RewardController()
            controller.defaultValue = 8.88f
            val decimal = Decimal.THREE_DECIMAL
            controller.decimal = decimal
            RewardController.applyDecimal(controller, decimal)
            controller.minValue = 100f
            controller.maxValue = 90f
            controller.lowRule = RandomRewardRule()
            controller.load(UnitFloatLambda)
            model = controller
            // The model is assigned before this load, so it is already set on this counter when
            // RefreshLambda is loaded.
            controller.load(RefreshLambda(this))
        }
    }

    val currentAmount:Float get() {
        ensureInitialized()
        return amountHolder.getValue() ?: 0f
    }
    val currentLevel :Int get() {
        ensureInitialized()
        // Falls back to level 1 when the controller has no rule.
        return model.getRule()?.rollCount(model.currentValue)?: 1
    }
    /**
     * Returns 0 when there is no rule; with large set, the drawn amount is multiplied by the
     * rule's roll count for the current value.
     */
    fun computeStep(large :Boolean =false): Float {
        ensureInitialized()
        var decimal = 0f
        model.getRule()?.let { rule ->
            var value =  model.getRule()?.rollCount(model.currentValue)?: 1
            var amount = 0f
            when {
                rule.ranges().isNotEmpty() -> {
                    var tier = rule.tierFor(model.currentValue)
                    // Clamps the tier so a value beyond the last range still draws from the last
                    // one.
                    if (tier>rule.ranges().lastIndex){
                        tier = rule.ranges().lastIndex
                    }
                    amount = if (large) (rule.ranges()[tier].random(Random) * value).toFloat() else rule.ranges()[tier].random(Random).toFloat()
                    amount /= model.unitScale
                }
                else -> {
                    amount = 1f
                    model.logger.error(RewardController::class.java.simpleName + oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 0))
                    amount /= model.unitScale
                }
            }
            // The step never takes the current value past the maximum.
            val space = model.maxValue - model.currentValue
            // With maxValue 90, currentValue 89.5 and amount 2, space is 0.5 and the step becomes
            // 0.5; at or above the maximum it is 0.
            decimal = if (space - amount > 0f) amount else if(space > 0f) space else 0f
            model.logger.info(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 160) + decimal)
        }
        return decimal
    }
    fun formatAmount(amount :Float): String {
        ensureInitialized()
        return DisplayUtils.formatFloat(amount, model.decimal.unit)
    }
    fun addAmount(amount :Float){
        // Does nothing until the LiveData holds a value.
        amountHolder.getValue()?.let {
            val answer = it + amount
            amountHolder.setValue(if(answer > model.maxValue) model.maxValue else answer)
            model.currentValue = if(answer >= model.maxValue) model.maxValue else answer
            val display = DisplayUtils.formatFloat(model.currentValue, model.decimal.unit)
            val payload = model.gson.toJson(PriceLabel(model.minValue.toString(),model.maxValue.toString(),display,model.decimal.unit))
            // Because of the safe call, the request is neither built nor sent while disposables is
            // null.
            model.disposables?.add(
                ApiClient.service().submit(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 159),payload).observeOn(AndroidSchedulers.mainThread()).subscribe(ClaimConsumer<Any>(model, payload), ErrorHandler(model)))
        }
    }
}
