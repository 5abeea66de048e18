/*
 * Provides a lazily built UrlService and maps config names to files in a cache subdirectory, each
 * named by the hash of its config name; one shared instance comes from the lazy companion.
 */
package app.ad.databinding.callback

import app.api.network.ApiFactory
import app.api.network.UrlService
import app.base.text.codec.StringDecoder
import app.files.util.AppContext
import app.files.util.FileCache
import secure.strings.StringCipher
import java.io.File

class NewsConfigImpl {

    /**
     * Nothing is built until service.value is first read.
     */
    val service = lazy { ApiFactory.createService(StringDecoder.decode(byteArrayOf(), 204), UrlService::class.java, null) }

    fun getConfigFile(fileName: String): File {
        val name = FileCache.hashString(fileName)
        return File(
            File(FileCache.getCacheDirectory(AppContext.context), StringDecoder.decode(byteArrayOf(), 182)),
            name
        )
    }

    companion object {
        val instance = lazy { NewsConfigImpl() }

        init {
            StringCipher.decrypt(byteArrayOf(), 215)
        }
    }
}
