/*
 * Holds the phrase game's state in LiveData and updates it from coroutines started with launch.
 * Construction runs PhraseFetchLambda and also loads a CacheRequest on the IO dispatcher into
 * phrases. The reward dialog controller reports progress back through onProgress, which updates
 * viewState and, once adLoaded is set, reloads phrases and increments finishCount. verifyAnswer
 * uses isActive to ignore new answers while it is true, and unlockRewardTaskWithCheck turns every
 * five counted pages into a gold award dialog.
 */
package app.phrase.viewmodel

import kotlinx.coroutines.Dispatchers
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.base.event.GoldController
import app.cache.lazy.LazyHolder
import app.cache.lazy.PhraseDataSuspend
import app.cache.lazy.ProgressListener
import app.cache.lazy.RewardDialogController
import app.cache.model.CacheOptions
import app.cache.model.CacheRequest
import app.cache.model.CacheSettings
import app.cache.model.CacheSpec
import app.game.coin.ui.CoinCounter
import com.mc.cpyr.lib_common.dialog.GameAwardType
import common.builder.StringAppender
import common.strings.ByteStringLookup
import core.app.component.baseAppComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class PhraseViewModel : GoldController(), ProgressListener {
    var isActive = false

    /**
     * Volatile, so the reads in onProgress's coroutines see the latest write from any thread.
     */
    @Volatile
    var adLoaded = false

    /**
     * Built on the first getPhraseModel call; the phrase loads and savePageCursor share this one
     * instance.
     */
    private val phraseModelLazy = lazy { LazyHolder() }

    val phrases = MutableLiveData<CacheRequest>()

    val cacheSpec = MutableLiveData<CacheSpec>()

    val cacheSettings = MutableLiveData<CacheSettings>()

    val viewState = MutableLiveData<Int>()

    val finishCount = MutableLiveData(0)

    /**
     * 进度回调到本类的控制器
     */
    val lazyComponent = lazy {
        RewardDialogController().apply { listener = this@PhraseViewModel }
    }

    init {
        launch(block = PhraseFetchLambda(this, null))

        launch {
            // 加载短语数据
            phrases.setValue(
                withContext(Dispatchers.IO, PhraseDataSuspend(getPhraseModel(), null))
            )
        }
    }

    override fun onProgress(progress: Float) {
        Log.i(o0oOOoOO.oo0OOoo(byteArrayOf(), 103), ByteStringLookup.decode(byteArrayOf(), 104) + adLoaded + ByteStringLookup.decode(byteArrayOf(), 166) + progress)
        launch {
            // viewState is set only when progress is positive: 1 if an ad is loaded, otherwise 2.
            // After a 300 ms pause, adLoaded is read again, so it can differ from the value used
            // here. Example: progress 0.5 with adLoaded true gives viewState 1, and after 300 ms
            // phrases reload and finishCount goes from 0 to 1.
            if (progress > 0) {
                viewState.setValue(if (adLoaded) 1 else 2)
                delay(300L)
            }

            if (adLoaded) {
                launch {
                    // 加载短语数据
                    phrases.setValue(
                        withContext(Dispatchers.IO, PhraseDataSuspend(getPhraseModel(), null))
                    )
                }
                // A missing finishCount value counts as 0.
                finishCount.setValue((finishCount.value ?: 0) + 1)
            }
        }
    }

    /**
     * Only logs the award, countdown and award type; it changes no state.
     */
    override fun onAward(award: Float, countdown: Int, online: GameAwardType) {
        val tag = o0oOOoOO.oo0OOoo(byteArrayOf(), 192)
        val builder = StringBuilder()
        builder.append(o0oOOoOO.oo0OOoo(byteArrayOf(), 96))
        builder.append(award)
        StringAppender.appendPart(byteArrayOf(), 221, builder, countdown)
        Log.i(tag, builder.append(ByteStringLookup.decode(byteArrayOf(), 253)).append(online).toString())
    }

    fun showToast(msg: String) {
        Toast.makeText(baseAppComponent.context(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 查找名称与标签一致的短语选项
     */
    fun findCurrentPhrase(): CacheOptions? {
        val phraseCache = phrases.value

        if (phraseCache == null) {
            Log.i(o0oOOoOO.oo0OOoo(byteArrayOf(), 247), o0oOOoOO.oo0OOoo(byteArrayOf(), 95))
            return null
        }
        // Returns the first option whose name equals the request label; null if none match.
        for (value in phraseCache.optionList) {
            if (value.name == phraseCache.label) {
                return value
            }
        }

        return null
    }

    /**
     * 提交所选答案，由 [PhraseRewardLambda] 判定；上一次判定未完时不再提交
     */
    fun verifyAnswer(activity: FragmentActivity, option: CacheOptions) {
        if (isActive) return
        // Takes the first settings entry marked active; if phrases is unloaded or none is active,
        // it returns before isActive is set.
        val blank = phrases.value?.settings?.firstOrNull { it.isActive } ?: return
        isActive = true
        launch { PhraseRewardLambda(this@PhraseViewModel, blank, option, activity)() }
    }

    /**
     * 答满 5 个整词后领取奖励，并重新计数
     */
    fun unlockRewardTaskWithCheck(activity: FragmentActivity) {
        val cursor = cacheSpec.value ?: return
        // Below 5 counted pages nothing happens. At 5 or more the count is reset to 0 and saved
        // before the dialog opens, so repeated calls cannot award twice.
        if (cursor.key.totalPages < 5) return
        cursor.key.totalPages = 0
        getPhraseModel().entries.savePageCursor(cursor.key)
        // Reassigns the same, now mutated, object so observers are notified of the reset count.
        cacheSpec.value = cursor
        lazyComponent.value.let { controller ->
            controller.awardType = GameAwardType.GOLD
            controller.showAwardDialog(CoinCounter.instance.computeStep(true), activity)
        }
    }

    /**
     * 短语模型
     */
    fun getPhraseModel(): LazyHolder {
        return phraseModelLazy.value
    }

    companion object {
        const val ZERO = 0
    }
}
