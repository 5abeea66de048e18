/*
 * Loads a reward configuration once from the reward API and caches it, publishes the value to
 * listeners, and picks a reward rule from the current ad mode. load() answers from the cache when
 * it can; otherwise it subscribes through the shared CompositeDisposable and parses value, unit,
 * min and max on the main thread. Every path calls the callback, with defaultValue as the
 * fallback.
 */
package app.game.coin.ui

import app.ui.common.AdMode
import app.game.coin.ui.net.NetResponseMapper
import app.lib.common.base.di.holder.AppComponentHolder
import app.lib.common.base.net.api.service.RewardApi
import app.lib.common.base.util.log.DebugLogger
import app.log.DebugLogger.Logger
import app.support.text.codec.impl.TextDecoder
import com.mc.cpyr.lib_common.game.bank.Decimal
import common.event.ListenerRegistry
import common.text.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.NoWhenBranchMatchedException

class RewardController {
    /**
     * This is a getter, so each access creates a new logger.
     */
    val logger: Logger
        get() = DebugLogger.create(TextDecoder.decode(byteArrayOf(), 136))

    val gson = AppComponentHolder.baseAppComponent.gson

    private val valueSubject = ListenerRegistry<Float>()


    var lowRule: RewardRule? = null
    /**
     * getRule() recomputes this on each call; only ad mode ordinals above 5 keep the previous
     * rule.
     */
    private var activeRule: RewardRule? = null       // 由 AdMode 决定

    /**
     * minValue and maxValue stay unchanged when the response lacks a bound or the bound fails to
     * parse, so values from earlier loads carry over.
     */
    var minValue = 100f
    var maxValue = 100f
    var defaultValue = 0f

    /**
     * Zero means not loaded, so a loaded value of exactly 0 makes the next load() call the API
     * again.
     */
    var currentValue: Float = 0f

    var decimal = Decimal.THREE_DECIMAL
    var unitScale = 0f
        private set

    /**
     * Ordinals 0 to 3 give 1, 10, 100 and 1000; any other ordinal throws.
     */
    private fun applyUnit(step: Decimal) {
        // 按枚举序号取单位倍数
        unitScale = when (step.ordinal) {
            0 -> 1f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    var disposables: CompositeDisposable? = null

    init {

        disposables = CompositeDisposable()
    }

    fun getRule(): RewardRule? {

        // 序号 0~4 使用 lowRule，序号 5 不使用规则，其余保持不变
        activeRule = when (AdMode.active.ordinal) {
            0, 1, 2, 3, 4 -> lowRule
            5 -> null
            else -> activeRule
        }

        return activeRule
    }


    fun load(callback: (Float) -> Unit) {

        if (currentValue != 0F) {
            callback(currentValue)
            return
        }

        // If the container is null, the callback is never invoked.
        disposables ?: return

        val requestKey = TextDecoder.decode(byteArrayOf(), 245)

        disposables!!.add(
            RewardApi.instance
                .claim(requestKey)
                .map(NetResponseMapper(requestKey, AppContextProvider::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result != null) {

                            currentValue = try {
                                (result.value?.toFloat()) ?: defaultValue
                            } catch (e: Exception) {
                                logger.info(StringDecoder.decode(byteArrayOf(), 99)+"${e.message}")
                                defaultValue
                            }
                            // An unknown or missing unit falls back to THREE_DECIMAL.
                            decimal = Decimal.values().firstOrNull { it.unit == result.unit } ?: Decimal.THREE_DECIMAL

                            // This must run after the lookup so that unitScale matches the chosen
                            // unit.
                            applyUnit(decimal)

                            minValue = try {
                                (result.min?.toFloat()) ?: minValue
                            } catch (e: Exception) {
                                logger.info(StringDecoder.decode(byteArrayOf(), 238)+"${e.message}")
                                minValue
                            }

                            maxValue = try {
                                (result.max?.toFloat()) ?: maxValue
                            } catch (e: Exception) {
                                logger.info(TextDecoder.decode(byteArrayOf(), 82)+"${e.message}")
                                maxValue
                            }



                            // Listeners are notified only for a non-null response, and before the
                            // callback runs.
                            valueSubject.publish(currentValue)
                            logger.info(TextDecoder.decode(byteArrayOf(), 124)+"$currentValue")
                            callback(currentValue)
                        } else {
                            currentValue = defaultValue
                            callback(currentValue)
                        }
                    },
                    { ex ->
                        logger.error(StringDecoder.decode(byteArrayOf(), 133)+"${ex.message}")
                        // Errors still resolve the callback, using defaultValue, which is 0 unless
                        // changed, so the next load() retries.
                        currentValue = defaultValue
                        callback(currentValue)
                    }
                )
        )
    }

    companion object {
        /**
         * Exposes the private applyUnit to callers outside the class.
         */
        fun applyDecimal(controller: RewardController, step: Decimal) = controller.applyUnit(step)

        init {
            StringDecoder.decode(byteArrayOf(), 210)
        }
    }

}
