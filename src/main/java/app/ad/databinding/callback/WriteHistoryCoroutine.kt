/*
 * Writes text to the cache file for url on the IO dispatcher; null or empty text writes nothing
 * and returns false.
 */
package app.ad.databinding.callback

import app.files.util.FileStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NewsConfigImpl.writeHistory(text: String?, url: String): Boolean = withContext(Dispatchers.IO) {
    !text.isNullOrEmpty() && FileStore.writeText(getConfigFile(url).path, text)
}
