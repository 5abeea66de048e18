/*
 * Declares the lookups a phrase quiz needs: a random phrase, a phrase with a given character at a
 * position, and distractor characters for that position. checkAnswer's default is plain string
 * equality, so a null word never matches.
 */
package app.phrase.model

import app.cache.item.entity.ItemEntity

interface PhraseRepository {
    /** 随机取一条成语 */
    fun randomEntity(): ItemEntity?

    /** 取一条第 [index] 个字为 [word]、且不是 [exclude] 的成语 */
    fun pickEntity(index: Int, word: String, exclude: String, weight: Float): ItemEntity?

    /** 取 [count] 个与 [word] 不同的、位于第 [index] 个位置的字，作为干扰选项 */
    fun listOptions(index: Int, word: String, count: Int, weight: Float): List<String>?

    /** 所选的字 [answer] 是否就是空格处的字 [word] */
    fun checkAnswer(word: String?, answer: String): Boolean = word == answer
}
