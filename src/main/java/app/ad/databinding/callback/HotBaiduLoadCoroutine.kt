/*
 * Loads the hot news list on the IO dispatcher. It calls loadNews only when a pending request
 * exists, matches 1 and has a non-empty value; each other case returns a Resource with status 1
 * and a decrypted message.
 */
package app.ad.databinding.callback

import app.media.model2.Resource
import app.image.request.RequestConfig
import app.tabs.fragment.model.TabItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import secure.strings.StringCipher

suspend fun CpuNewsLoader.loadHot(): Resource<List<TabItem>> = withContext(Dispatchers.IO) {
    val pending = RequestConfig.getInstance().peekPendingRequest()
    val loadValue: Resource<List<TabItem>>? = if (pending == null) {
        Resource(1, StringCipher.decrypt(byteArrayOf(), 53))
    } else if (!pending.matches(1)) {
        Resource(1, StringCipher.decrypt(byteArrayOf(), 152))
    } else {
        val query = pending.value
        if (query.isEmpty()) {
            Resource(1, StringCipher.decrypt(byteArrayOf(), 251))
        } else {
            // A non-numeric defaultSource2 value such as "abc" falls back to 1090.
            val coin = CpuNewsLoader.defaultSource2.value.toIntOrNull() ?: 1090
            loadNews(1, query, coin, 19, null)
        }
    }
    // Only the loadNews branch can give null here.
    loadValue ?: Resource(1, StringCipher.decrypt(byteArrayOf(), 217))
}
