/*
 * Holds two lazily built weighted pickers, one over five decoded string entries and one over three
 * award types; each picker is built on first access of its value and then kept.
 */
package app.config.factory

import app.text.decode.bytes.table.StringDecoder
import app.util.random.weight.WeightedRandom
import codec.text.StringCodec
import com.mc.cpyr.lib_common.dialog.GameAwardType

class Providers {

    /**
     * 带权重的随机选择
     */
    val taskList = lazy {
        // Weights total 130; the last entry carries 70 of them, more than the other four together
        // (60).
        WeightedRandom<String>().apply {
            addItem(WeightedRandom.WeightedItem(StringCodec.decode(byteArrayOf(), 212)), 10)
            addItem(WeightedRandom.WeightedItem(StringCodec.decode(byteArrayOf(), 170)), 10)
            addItem(WeightedRandom.WeightedItem(StringCodec.decode(byteArrayOf(), 80)), 20)
            addItem(WeightedRandom.WeightedItem(StringDecoder.decode(byteArrayOf(), 122)), 20)
            addItem(WeightedRandom.WeightedItem(StringDecoder.decode(byteArrayOf(), 254)), 70)
        }
    }

    /**
     * 带权重的随机选择
     */
    val awardList = lazy {
        // Weights total 100, and REDPACKET carries half the weight of GIFTBAG or of GOLD.
        WeightedRandom<GameAwardType>().apply {
            addItem(WeightedRandom.WeightedItem(GameAwardType.REDPACKET), 20)
            addItem(WeightedRandom.WeightedItem(GameAwardType.GIFTBAG), 40)
            addItem(WeightedRandom.WeightedItem(GameAwardType.GOLD), 40)
        }
    }
}
