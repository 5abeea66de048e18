/*
 * Works like the body-analysis client: requests become JSON through one Gson and go to
 * CloudApi.call with their action name.
 */
package app.core.time.client.service

import app.core.time.client.api.Endpoint
import com.google.gson.Gson
import com.mc.cpyr.txapi.common.CloudApi

/** Client of the cloud face-transform service in one region. */
class ImageFilterGroup(val endpoint: Endpoint, val region: String) {
    companion object

    val gson: Gson = Gson()

    /**
     * GSON returns the same instance as gson, not a new one.
     */
    val GSON: Gson
        get() = gson

    /** Sends [request] as the cloud call [action]; gives back the answer's JSON text. */
    fun internalRequest(request: Any, action: String): String = CloudApi.call(gson.toJson(request), action)

    /**
     * sendRequest only forwards to internalRequest, so both give identical results.
     */
    fun sendRequest(request: Any, action: String): String = internalRequest(request, action)
}
