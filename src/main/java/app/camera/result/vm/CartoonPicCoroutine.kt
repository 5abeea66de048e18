/*
 * Requests a cartoon-style version of the image at url and posts the returned body picture URL to
 * agePicResult. It first makes sure the shared ApiConfig client is initialized. It then sends a
 * CartoonPicRequest through internalRequest and parses the raw reply with GSON.
 */
package app.camera.result.vm

import app.time.client.ApiConfig
import app.main.modules.api.response.SegmentResult
import app.main.modules.api.sdk.models.CartoonPicRequest
import app.main.modules.api.sdk.models.CartoonPicResponse
import app.text.decode.codec.impl.StringDecoder
import app.text.helpers.StringHelpers
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import java.lang.reflect.Type
import oOOo0o0o.ooOo0OoO.o0oOOoOO

suspend fun FenriZaResultViewModel.cartoonPicCoroutine(url: String) {
    val client = ApiConfig.getInstance()

    client.ensureInitialized()

    val req = CartoonPicRequest()
    req.setUrl(url)
    req.setOption(StringDecoder.decode(byteArrayOf(), 0))

    client.client.run {
        // Declared outside the try so the catch can put the raw reply into its message.
        var resStr = ""
        val cartoonPicRes = try {
            val sTypeToken: Type = object : TypeToken<SegmentResult<CartoonPicResponse>>() {}.type
            resStr = internalRequest(req, StringDecoder.decode(byteArrayOf(), 120))
            GSON.fromJson<SegmentResult<CartoonPicResponse>>(resStr, sTypeToken)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            StringHelpers.appendDecodedWith(byteArrayOf(), 37, builder, resStr)
            throw TencentCloudSDKException(builder.append(o0oOOoOO.oo0OOoo(byteArrayOf(), 99)).append(e.message).toString())
        }
        val r: CartoonPicResponse = cartoonPicRes.response
        // postValue hands the URL to the main thread, so this coroutine may run on any dispatcher.
        agePicResult.postValue(r.bodyPicUrl)
    }
}
