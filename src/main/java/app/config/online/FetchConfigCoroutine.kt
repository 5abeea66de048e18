/*
 * Runs after a config fetch. It waits for the job held in holder.configRef, reads the response
 * status from OnlinePersistence and logs it. If that status differs from the expected value, it
 * dispatches one event and stops. Otherwise it saves the empty session on the main dispatcher and
 * then dispatches a different event.
 */
package app.config.online

import app.proxy.startup.EventDispatcher
import codec.bytes.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.cipher.StringDecoder

class FetchConfigCoroutine(private val holder: ConfigUpdateAction) {
    suspend fun run(){
        // Suspends until the stored job completes; a null reference skips the wait.
        holder.configRef.element?.join()
        val panel=OnlinePersistence.getRespStatus()
        SessionManager.newConnection().log("${StringDecoder.decode(byteArrayOf(), 210)}$panel)")
        if (panel!=StringDecoder.decode(byteArrayOf(), 18)){
            EventDispatcher.dispatch(
                ByteStringDecoder.decode(byteArrayOf(), 69),
                ConfigParams.buildParams(ByteStringDecoder.decode(byteArrayOf(), 243)))
            return
        }
        // The empty session is saved on Main before the success event goes out.
        withContext(Dispatchers.Main) { FetchConfigSignal().invoke() }
        EventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 179), ConfigParams.buildParams(StringDecoder.decode(byteArrayOf(), 207)))
    }

    class FetchConfigSignal{
        suspend fun invoke(){
            SessionManager.saveSession(SessionManager.emptySession)
        }
    }
}
