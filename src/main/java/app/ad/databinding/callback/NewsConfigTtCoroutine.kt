/*
 * Fetches the named config's text through the service on the IO dispatcher, giving an empty string
 * on any exception.
 */
package app.ad.databinding.callback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NewsConfigImpl.getTTConfig(fileName: String): String = withContext(Dispatchers.IO) {
    try {
        val url = service.value.fetchUrl(fileName)
        val raw = url.await()
        raw.string()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
