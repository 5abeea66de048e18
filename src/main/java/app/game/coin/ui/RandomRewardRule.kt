/*
 * Score-based reward rule: a score maps to a tier from 0 to 5, matching the six ranges, and to a
 * random roll count that shrinks as the score rises.
 */
package app.game.coin.ui

class RandomRewardRule : RewardRule {
    override fun ranges() = listOf(
        400..600, 300..400, 200..300,
        100..200, 30..50, 10..25
    )
    /**
     * Bounds are inclusive, so exactly 40 matches the first branch and gives tier 0; negative
     * scores and scores above 80 give tier 5.
     */
    override fun tierFor(score: Float): Int = when {
        score >= 0f && score <= 40f -> 0
        score >= 40f && score <= 50f -> 1
        score >= 50f && score <= 60f -> 2
        score >= 60f && score <= 70f -> 3
        score >= 70f && score <= 80f -> 4
        else -> 5
    }

    /**
     * 45 rolls from 3..7, 90 still hits the 80..90 branch for 1 or 2, and anything higher or
     * negative returns 1.
     */
    override fun rollCount(score: Float): Int {
        return when {
            score >= 0f && score <= 40f -> (7..15).random()
            score >= 40f && score <= 50f -> (3..7).random()
            score >= 50f && score <= 60f -> (2..5).random()
            score >= 60f && score <= 70f -> (2..3).random()
            score >= 70f && score <= 80f -> 2
            score >= 80f && score <= 90f -> (1..2).random()
            else -> 1
        }
    }
}
