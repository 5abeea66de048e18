/*
 * Parses the text as a JSON object and returns null when the text is not a valid object.
 */
package api.request

import app.init.model.DpLoginRequest
import org.json.JSONObject

/** Reads the news SDK's login keys (the names its config file gives them) from JSON text. */
object RequestParser {
    @JvmStatic
    fun parse(text: String): DpLoginRequest? {
        val json = try {
            JSONObject(text)
        } catch (e: Exception) {
            return null
        }
        // optString turns missing keys into empty strings, so a valid object without them still
        // yields a request.
        return DpLoginRequest().apply {
            partner = json.optString("partner")
            secureKey = json.optString("secure_key")
            appId = json.optString("app_id")
        }
    }
}
