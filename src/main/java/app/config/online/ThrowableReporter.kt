/*
 * Handles a throwable by emitting the current time to SessionManager, turning the exception type
 * into one key/value WorkData pair, dispatching that pair under a decoded event name, and logging
 * the throwable with a decoded message through a logger from SessionManager. These steps run in
 * that order inside invoke. The object is the handler itself, so it can be passed wherever a
 * (Throwable) -> Unit is expected.
 */
package app.config.online

import android.net.ParseException
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException
import app.proxy.startup.EventDispatcher
import app.core.strings.KeyManager
import app.core.common.util.infra.log.Logs.Logger
import common.crypto.u12Decryptor
import common.data.WorkData
import core.work.workDataOf

object ThrowableReporter : (Throwable) -> Unit {
    public override fun invoke(e: Throwable): Unit {
        // Emitted first for every exception type, before classification and dispatch.
        SessionManager.lastUpdatedSubject.emit(System.currentTimeMillis())

        // Each byte is XOR-ed with its predecessor, the first one with a fixed key
        val bytes = byteArrayOf()
        var index = 5
        // Walks downward so each byte is combined with its predecessor while that predecessor
        // still holds its undecoded value; byte 0 is handled after the loop.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (227 xor bytes[0].toInt()).toByte()
        val string: String = String(bytes, Charsets.UTF_8)

        val flag: Int = CleanupWorker.FLAG_NONE
        // The first matching type check wins, and throwables that match no check fall through to
        // the last, generic pair. Gson's JsonParseException and org.json's JSONException are
        // unrelated types, hence separate branches.
        val errorData: WorkData =
            if (e is HttpException) {
                // The HTTP status becomes the value as text, e.g. a 404 response gives "404".
                workDataOf(
                    u12Decryptor.decodeString(byteArrayOf(), 215)
                        to e.code().toString(),
                )
            } else if (e is JsonParseException) {
                workDataOf(
                    u12Decryptor.decodeString(byteArrayOf(), 144) to
                        u12Decryptor.decodeString(byteArrayOf(), 67),
                )
            } else if (e is JSONException) {
                workDataOf(
                    u12Decryptor.decodeString(byteArrayOf(), 206) to
                        KeyManager.decodeString(byteArrayOf(), 49),
                )
            } else if (e is ParseException) {
                workDataOf(
                    KeyManager.decodeString(byteArrayOf(), 176) to
                        KeyManager.decodeString(byteArrayOf(), 192),
                )
            } else if (e is ConnectException) {
                workDataOf(
                    KeyManager.decodeString(byteArrayOf(), 139) to
                        KeyManager.decodeString(byteArrayOf(), 247),
                )
            } else if (e is UnknownHostException) {
                workDataOf(
                    KeyManager.decodeString(byteArrayOf(), 249) to
                        u12Decryptor.decodeString(byteArrayOf(), 197),
                )
            } else if (e is ApiResponseException) {
                // `to` binds looser than `+`, so the value is the decoded prefix with respCode
                // appended as text.
                workDataOf(
                    u12Decryptor.decodeString(byteArrayOf(), 246) to
                        KeyManager.decodeString(byteArrayOf(), 151) +
                                e.respCode,
                )
            } else {
                workDataOf(
                    u12Decryptor.decodeString(byteArrayOf(), 72) to
                        KeyManager.decodeString(byteArrayOf(), 121),
                )
            }

        // The event name is the same whatever the exception type; only the data differs.
        EventDispatcher.dispatch(string, errorData)

        val logging: Logger = SessionManager.newConnection()
        // Same XOR-chain decoding as above, with another key
        val bytes2 = byteArrayOf()
        var index2 = 11
        while (index2 >= 1) {
            bytes2[index2] = (bytes2[index2].toInt() xor bytes2[index2 - 1].toInt()).toByte()
            index2--
        }
        bytes2[0] = (149 xor bytes2[0].toInt()).toByte()
        val string2: String = String(bytes2, Charsets.UTF_8)
        // The full throwable goes to the logger, not just the classified pair.
        logging.log(e, string2)
    }
}
