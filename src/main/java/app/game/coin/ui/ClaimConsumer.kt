/*
 * Rx consumer that, for each emitted item, writes true into the key-value store under a decoded
 * key, then logs a decoded message followed by the code.
 */
package app.game.coin.ui

import app.storage.kv.KvStore
import app.support.text.codec.impl.TextDecoder
import common.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ClaimConsumer<T : Any>(
    private val listener: RewardController,
    private val code: String,
) : Consumer<T> {


    override fun accept(item: T) {

        KvStore.instance.mmkv.encode(TextDecoder.decode(byteArrayOf(), 124), true)
        listener.logger.info(StringDecoder.decode(byteArrayOf(), 21) + code)
    }
}
