/*
 * Contract for score-based reward rules: tier, roll count and reward ranges.
 */
package app.game.coin.ui

interface RewardRule {
    fun tierFor(score: Float): Int
    fun rollCount(score: Float): Int
    fun ranges(): List<IntRange>
}
