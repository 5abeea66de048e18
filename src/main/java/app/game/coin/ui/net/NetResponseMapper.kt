/*
 * Turns an ApiResponse into its data for RxJava operators such as map, first logging key plus
 * response code under the owner's simple class name.
 */
package app.game.coin.ui.net

import app.config.online.ApiResponse
import app.log.DebugLogger
import io.reactivex.rxjava3.functions.Function

/** Unwraps the data of a server response; a response without data is an error. */
class NetResponseMapper<T : Any>(private val key: String, private val owner: Class<*>) : Function<ApiResponse<T>, T> {

    override fun apply(response: ApiResponse<T>): T {
        DebugLogger.create(owner.simpleName).info(key + response.code)
        // Null data throws IllegalStateException with the server message, and map passes that
        // downstream as onError.
        return response.data ?: throw IllegalStateException(response.message)
    }
}
