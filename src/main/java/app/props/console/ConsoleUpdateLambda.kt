/*
 * Marks the session updated through SessionManager, then posts a decoded string into the view
 * model's message registry.
 */
package app.props.console

import app.base.ext.android.lifecycle.scope.CoroutineHelper
import app.config.online.SessionManager
import shared.codec.DecoderEngine

class ConsoleUpdateLambda(private val viewModel: ConsoleViewModel) {
    suspend fun invoke(){
        SessionManager.update(true)
        CoroutineHelper.post(
            viewModel.messages(),
            DecoderEngine.decode(byteArrayOf(), 65)
        )
    }
}
