/*
 * Builds one round of a 4x4 phrase puzzle. It picks a random row and column, then draws a title
 * entity and a content entity from pages. The title's names go down the column and the content's
 * names go across the row. The cell where they cross is the hidden answer, and it is also inserted
 * at a random position among the decoy options. Any draw that returns no entity is thrown away and
 * retried.
 */
package app.cache.lazy

import android.util.Log
import app.cache.model.CacheOptions
import app.cache.model.CacheRequest
import app.cache.model.CacheSettings
import app.text.codec.StringDecoder
import app.text.helpers.StringHelpers
import lib.text.StringDecoderHelpers

/** 随机选取行列，生成 4x4 词语网格和打乱顺序的候选答案；取不到数据时重新抽取，直到成功。 */
internal fun LazyHolder.getPhraseData(): CacheRequest {
    // Each pass draws new indices, so a continue restarts with a fresh row and column instead of
    // reusing the ones that failed.
    while (true) {
        val structureIndex = 0 until 4
        // breatheAngle is the grid column (0..3) and rewardAmount is the grid row (0..3); every
        // later step uses these two.
        val breatheAngle = structureIndex.random()
        val rewardAmount = (0 until 4).random()
        val logTag = StringDecoder.decode(byteArrayOf(), 228)
        val logBuilder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 99, logBuilder, breatheAngle)
        StringHelpers.appendDecodedValue(byteArrayOf(), 202, logBuilder, rewardAmount)
        Log.i(logTag, logBuilder.append(StringDecoderHelpers.decode(byteArrayOf(), 105)).append(1f).toString())
        val selectedTitle = pages.randomEntity()
        Log.i(StringDecoder.decode(byteArrayOf(), 178), StringDecoderHelpers.decode(byteArrayOf(), 188) + selectedTitle)
        if (selectedTitle == null) {
            Log.i(StringDecoder.decode(byteArrayOf(), 28), StringDecoder.decode(byteArrayOf(), 139))
            continue
        }
        // The answer is the title's name at the chosen row. This is the same value the crossing
        // cell gets in the grid loop below.
        val inputText = selectName(selectedTitle, rewardAmount)
        Log.i(StringDecoder.decode(byteArrayOf(), 139), StringDecoderHelpers.decode(byteArrayOf(), 198) + inputText)
        val selectedContent = pages.pickEntity(breatheAngle, inputText, selectedTitle.value, 1f)
        Log.i(StringDecoder.decode(byteArrayOf(), 146), StringDecoderHelpers.decode(byteArrayOf(), 62) + selectedContent)
        if (selectedContent == null) {
            Log.i(StringDecoder.decode(byteArrayOf(), 87), StringDecoder.decode(byteArrayOf(), 242))
            continue
        }
        val phraseCache = ArrayList<CacheSettings>()
        // Cells are added in row-major order. With row 1 and column 2, the active crossing cell
        // ends up at list index 1*4+2 = 6.
        for (titleIndex in 0 until 4) {
            for (optionIndex in 0 until 4) {
                if (titleIndex == rewardAmount && optionIndex == breatheAngle) {
                    phraseCache.add(CacheSettings(selectName(selectedTitle, titleIndex), isActive = true))
                } else if (titleIndex == rewardAmount) {
                    phraseCache.add(CacheSettings(selectName(selectedContent, optionIndex)))
                } else if (optionIndex == breatheAngle) {
                    phraseCache.add(CacheSettings(selectName(selectedTitle, titleIndex)))
                } else {
                    // Cells that are on neither the chosen row nor the chosen column stay empty.
                    phraseCache.add(CacheSettings(null))
                }
            }
        }
        val answerList = pages.listOptions(breatheAngle, inputText, 3, 1f)!!
        val phrasesAns = ArrayList<CacheOptions>()
        answerList.forEach {
            phrasesAns.add(CacheOptions(name = it))
        }
        // The index range includes answerList.size, so the answer can also be placed after the
        // last decoy as well as before any of them.
        phrasesAns.add(
            index = (0..answerList.size).random(),
            element = CacheOptions(name = inputText)
        )
        return CacheRequest(
            breatheAngle,
            rewardAmount,
            selectedTitle,
            selectedContent,
            inputText,
            phraseCache,
            optionList = phrasesAns,
        )
    }
}
