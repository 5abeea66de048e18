package app.config.online

import OoooO.o0oOOoOO.oo00O000.oOOO00oO_2
import app.proxy.startup.EventDispatcher
import codec.bytes.ByteStringDecoder
import oOOOOoo0.oOO0O0.o000o000.oO000oo0.O0OoO0o.oOO00OOO.oo0o0OO0_2
import strings.cipher.StringDecoder

class FetchConfigCoroutine(private val holder: ConfigUpdateAction) {
    suspend fun run(){
        holder.configRef.element?.oo0O00o()
        val panel=OnlinePersistence.fetchState()
        SessionManager.newConnection().logEvent("${StringDecoder.decode(byteArrayOf(), 210)}$panel)")
        if (panel!=StringDecoder.decode(byteArrayOf(), 18)){
            EventDispatcher.dispatch(
                ByteStringDecoder.decode(byteArrayOf(), 69),
                ConfigParams.buildParams(ByteStringDecoder.decode(byteArrayOf(), 243)))
            return
        }
        oo0o0OO0_2.o00Ooooo(oOOO00oO_2.oO000oo0, FetchConfigSignal())
        EventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 179), ConfigParams.buildParams(StringDecoder.decode(byteArrayOf(), 207)))
    }

    class FetchConfigSignal{
        suspend fun invoke(){
            SessionManager.saveSession(SessionManager.emptySession)
        }
    }
}
