/*
 * Forwards each line from OkHttp's logging interceptor to AppStorageConfig.info under a fixed
 * decoded tag.
 */
package app.api.network

import app.files.util.AppStorageConfig
import okhttp3.logging.HttpLoggingInterceptor
import strings.decode.TextDecoder

class HttpLogger : HttpLoggingInterceptor.Logger {

  override fun log(message: String) {
    AppStorageConfig.info(TextDecoder.decodeString(byteArrayOf(), 147), message)
  }
}
