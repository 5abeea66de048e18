/*
 * Fetches a reward config from the server when the view model is built, and fills a list of 26
 * random number strings for the first screen. The constructor starts the HTTP request on an IO
 * thread and delivers the result on the main thread. On success, SuccessHandler applies the
 * config. On failure, ErrorHandler applies a default SyncConfig. Each handler sets award, total,
 * loaded and message together. applyAward reads the current CoinCounter amount and copies it into
 * the coin, gem or ticket LiveData chosen by the award type.
 */
package app.reward.dialog

import ad.timing.JsonTimestampParser
import app.base.event.GoldController
import app.common.lazy.LazyFactory
import app.common.text.StringCipher
import app.config.SyncConfig
import app.config.factory.Providers
import app.core.log.TagLogger
import app.core.net.NetResponse
import app.core.net.http.HttpService
import app.game.coin.ui.CoinCounter
import com.mc.cpyr.lib_common.dialog.GameAwardType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import oOOo0o0o.ooOo0OoO.o0oOOoOO
import kotlin.random.Random

class RewardViewModel : GoldController() {
    /**
     * Set only by a handler once the request finishes, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var award: SyncConfig/*服务器配置下发的金币信息*/
    var position = 0
    /**
     * Keeps 50 until a handler replaces it with the config's limit.
     */
    var total = 50
    val items = ArrayList<String>()/*第一屏数字方框展示信息*/

    val loaded = MutableLiveData<Boolean>()

    val message = MutableLiveData<String>()/*通知服务器配置下发的金币信息*/

    val itemList = MutableLiveData<ArrayList<String>>()/*第一屏数字方框展示信息回调*/

    val awardType = MutableLiveData<GameAwardType>()/*奖励类型*/

    val showDialog = MutableLiveData<Boolean>()/*是否显示弹框*/

    val progressLiveData = MutableLiveData<Boolean>()

    val coinAmount = MutableLiveData<Float>()/*金币数量*/

    val gemAmount = MutableLiveData<Float>()/*宝石数量*/

    val ticketAmount = MutableLiveData<Float>()/*奖券数量*/

    /**
     * Providers is built on first access through getAwardData, which the constructor calls before
     * anything else.
     */
    private val awardLazy = LazyFactory.create { Providers() }

    /*配置下发成功*/
    internal class SuccessHandler<T : Any>(private val owner: RewardViewModel) : Consumer<T> {
        override fun accept(data: T) {
            // A null config falls back to a default SyncConfig, so loaded and message still get a
            // value.
            val config = data as SyncConfig?
            if (config != null) {
                owner.award = config
                owner.total = config.limit
                owner.loaded.setValue(config.enabled)
                owner.message.setValue(StringCipher.decrypt(byteArrayOf(), 4) + "${owner.total}")
            } else {
                owner.award = SyncConfig()
                owner.total = owner.requireAward().limit
                owner.loaded.setValue(owner.requireAward().enabled)
                owner.message.setValue(o0oOOoOO.oo0OOoo(byteArrayOf(), 212) + "${owner.total}")
            }
        }
    }

    /*配置下发失败*/
    internal class ErrorHandler<T : Any>(private val owner: RewardViewModel) : Consumer<T> {
        /**
         * Applies the same defaults as the null-config path and also logs the exception message.
         */
        override fun accept(throwable: T) {
            val ex = throwable as Throwable
            owner.award = SyncConfig()
            owner.total = owner.requireAward().limit
            owner.loaded.setValue(owner.requireAward().enabled)
            owner.message.setValue(StringCipher.decrypt(byteArrayOf(), 20) + "${owner.total}")
            this.owner.getLogger().log(o0oOOoOO.oo0OOoo(byteArrayOf(), 33) + ex.message)
        }
    }

    /*错误日志*/
    internal class ErrorLogger<T : Any>(private val owner: RewardViewModel) : Consumer<T> {
        override fun accept(throwable: T) {
            val exception = throwable as Throwable
            owner.getLogger().log(o0oOOoOO.oo0OOoo(byteArrayOf(), 109) + exception.message)
        }
    }

    /**
     * Throws if no handler has set award yet.
     */
    private fun requireAward(): SyncConfig = award

    /**
     * Builds a new logger on every call.
     */
    fun getLogger(): TagLogger = TagLogger.create(RewardViewModel::class.java.simpleName)

    init {
        val providers = this.getAwardData()
        val netName = o0oOOoOO.oo0OOoo(byteArrayOf(), 58)
       // observeOn(mainThread) makes the handlers' setValue calls run on the main thread, which
       // setValue requires.
       addDisposable(
                HttpService.getInstance()
                    .request(netName)
                    .parse(JsonTimestampParser(netName, SyncConfig::class.java))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        SuccessHandler(this),
                        ErrorHandler(this)
                    )
            )

        /*更新第一屏数字方框的数据进行展示*/
        val digitRange = 0..9
        // The range is inclusive, so it yields 26 entries.
        for (index in 0..25) {
            val randomNum = digitRange.random(Random.Default)
            // A draw of 0, 1, 2 or 4 becomes 3, so the leading digit is always 3, 5, 6, 7, 8 or 9.
            // For example, a draw of 4 gives 3, and a draw of 7 stays 7.
            val randomChar: Int = when (randomNum == 0 || randomNum == 1 || randomNum == 2 || randomNum == 4) {
                true -> 3
                else -> randomNum
            }
            val randomChar1 = digitRange.random(Random.Default)
            val randomChar2 = digitRange.random(Random.Default)
            val randomChar3 = digitRange.random(Random.Default)
            val randomChar4 = digitRange.random(Random.Default)
            val randomChar5 = digitRange.random(Random.Default)
            // Each entry joins fixed text, the leading digit, one random digit, more text, four
            // random digits, closing text and the current taskList value.
            items.add("${StringCipher.decrypt(byteArrayOf(), 166)}${StringCipher.decrypt(byteArrayOf(), 61)}${randomChar}${randomChar1}${o0oOOoOO.oo0OOoo(byteArrayOf(), 197)}${randomChar2}${randomChar3}${randomChar4}${randomChar5}${StringCipher.decrypt(byteArrayOf(), 16)}${providers.taskList.value.get()}")
            // Publishes the same list object on each pass, so observers see it grow. Because this
            // runs in the constructor, the object must be built on the main thread.
            itemList.setValue(items)
        }
    }

    fun applyAward(type: GameAwardType) {
        val amount = CoinCounter.instance.currentAmount
        // Ordinals 0, 1 and 2 map to coin, gem and ticket. Any other ordinal changes nothing. For
        // example, ordinal 1 with an amount of 12.5 sets gemAmount to 12.5.
        when (type.ordinal) {
            0 -> {
                coinAmount.setValue(amount)
            }

            1 -> {
                gemAmount.setValue(amount)
            }

            2 -> {
                ticketAmount.setValue(amount)
            }
        }
    }

    fun getAwardData(): Providers = this.awardLazy.value

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 19)
        }
    }

    /*空实现*/
    internal object NoOpConsumer : Consumer<NetResponse> {
        /**
         * Discards the response.
         */
        override fun accept(data: NetResponse) {}
    }
}
