/*
 * Serializes a request to JSON with one shared Gson and passes it, with the action name, to
 * CloudApi.call, which returns the reply.
 */
package app.core.time.client.config

import app.core.time.client.api.Endpoint
import com.google.gson.Gson
import com.mc.cpyr.txapi.common.CloudApi

/** Client of the cloud body-analysis service in one region. */
class BaseUrlHolder(val endpoint: Endpoint, val region: String) {

    val gson: Gson = Gson()

    /** Sends [request] as the cloud call [action]; gives back the answer's JSON text. */
    fun buildUrl(request: Any, action: String): String = CloudApi.call(gson.toJson(request), action)
}
