/*
 * Fetches a segmentation result for one image path through the shared ApiConfig and publishes it
 * to a ChangeBgEditViewModel. The raw JSON returned by baseUrlHolder.buildUrl is parsed with the
 * holder's Gson. Malformed JSON becomes a TencentCloudSDKException; otherwise the response's
 * getResult value goes to statusMessage.
 */
package app.background.edit

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import app.text.helpers.StringHelpers
import app.time.client.ApiConfig
import app.time.client.api.segment.SegmentRequest
import app.time.client.api.segment.SegmentResponse
import app.time.client.common.SegmentResult
import text.cipher.CipherStrings

class SegmentPortraitPicCoroutine {
    suspend fun invoke(viewModel: ChangeBgEditViewModel, imagePath: String) {
        val apiConfig = ApiConfig.getInstance()
        // Called before baseUrlHolder is read.
        apiConfig.ensureInitialized()
        val request = SegmentRequest().apply { setImagePath(imagePath) }
        val baseUrlHolder = apiConfig.baseUrlHolder
        // Kept outside the try so the error message can include whatever was received
        var responseJson = ""
        val result: SegmentResult = try {
            // The anonymous TypeToken subclass captures the SegmentResult type for Gson's
            // fromJson.
            val segmentResultType = object : TypeToken<SegmentResult>() {}.type
            responseJson = baseUrlHolder.buildUrl(request, CipherStrings.decode(byteArrayOf(), 134))
            baseUrlHolder.gson.fromJson<SegmentResult>(
                responseJson,
                segmentResultType
            )
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            StringHelpers.appendDecoded(byteArrayOf(), 208, builder, responseJson)
            // The message joins a decoded prefix, the received JSON, another decoded piece and the
            // parser's message.
            throw TencentCloudSDKException(
                builder.append(CipherStrings.decode(byteArrayOf(), 94)).append(e.message).toString()
            )
        }
        val response: SegmentResponse = result.data
        viewModel.statusMessage.publish(response.getResult())
    }
}
