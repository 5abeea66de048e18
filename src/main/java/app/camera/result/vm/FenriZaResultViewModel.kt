/*
 * Sends an age-change request for one picture through the shared API client on the IO dispatcher
 * and posts the returned picture URL to agePicResult. changeAgePic builds the request from the key
 * and the URL, sends it, and parses the JSON into a SegmentResult. A JSON parse failure becomes a
 * TencentCloudSDKException that carries the raw response text.
 */
package app.camera.result.vm

import kotlinx.coroutines.Dispatchers
import app.base.event.GoldController
import app.time.client.ApiConfig
import app.camera.core.cloud.client.ResultTypeToken
import app.camera.core.cloud.client.model.AgeParam
import app.camera.core.cloud.client.model.AgeResponse
import app.camera.core.cloud.client.model.ChangeAgeRequest
import app.camera.core.cloud.common.SegmentResult
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import androidx.lifecycle.MutableLiveData

class FenriZaResultViewModel : GoldController() {

    val agePicResult = MutableLiveData<String>()

    fun changeAgePic(key: Long, picUrl: String) {
        launch(Dispatchers.IO) {
            // The config is initialized and its data loaded before its client is read below.
            val apiConfig = ApiConfig.ensureInitialized()
            apiConfig.initData()
            val request = ChangeAgeRequest().apply {
                imagePath = picUrl
                type = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 32)
                params = arrayOf(
                    AgeParam().apply {
                        id = key
                    }
                )
            }
            val client = apiConfig.client
            // Declared outside the try so the catch block can put the received response text into
            // the error message.
            var json = ""
            val result: SegmentResult<AgeResponse>
            try {
                // The type is built from the client so Gson can produce the generic
                // SegmentResult<AgeResponse>.
                val responseType = ResultTypeToken(client).type
                json = client.sendRequest(request, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 142))
                result = client.gson.fromJson(json, responseType)
            } catch (e: JsonSyntaxException) {
                // Wrap the unparsable response text into the SDK exception
                val builder = StringBuilder()
                oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00oo0(byteArrayOf(), 32, builder, json)
                throw TencentCloudSDKException(
                    builder.append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 23))
                        .append(e.message)
                        .toString()
                )
            }
            val response: AgeResponse = result.response
            // postValue is used because this runs on the IO dispatcher rather than the main
            // thread.
            agePicResult.postValue(response.picUrl())
        }
    }
}
