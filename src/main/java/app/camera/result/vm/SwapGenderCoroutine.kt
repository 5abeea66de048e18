/*
 * Asks the API to swap the gender in an earlier result and posts the returned body picture URL to
 * agePicResult, the same field the cartoon call fills. The request carries genderType as its
 * source and one item holding resultId. The reply is parsed with GSON into
 * SegmentResult<SwapGenderResponse>.
 */
package app.camera.result.vm

import app.time.client.ApiConfig
import app.main.modules.api.response.SegmentResult
import app.main.modules.api.sdk.models.AdListener
import app.main.modules.api.sdk.models.BitmapHelper
import app.main.modules.api.sdk.models.SwapGenderResponse
import app.text.decode.codec.impl.StringDecoder
import app.text.helpers.StringHelpers
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import java.lang.reflect.Type
import oOOo0o0o.ooOo0OoO.o0oOOoOO

suspend fun FenriZaResultViewModel.swapGenderCoroutine(resultId: Long, genderType: String) {
    val client = ApiConfig.getInstance()

    client.ensureInitialized()

    val req = AdListener()
    val imageItem = BitmapHelper()
    imageItem.setValue(resultId)
    req.setSource(genderType)
    req.setOption(StringDecoder.decode(byteArrayOf(), 42))
    // Exactly one item is sent, so each call covers a single result.
    req.setItems(arrayOf(imageItem))

    client.client.run {
        var resStr = ""
        val sTypeToken: Type = object : TypeToken<SegmentResult<SwapGenderResponse>>() {}.type
        val res = try {
            resStr = internalRequest(req, o0oOOoOO.oo0OOoo(byteArrayOf(), 96))
            GSON.fromJson<SegmentResult<SwapGenderResponse>>(resStr, sTypeToken)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            StringHelpers.appendDecodedWith(byteArrayOf(), 46, builder, resStr)
            throw TencentCloudSDKException(builder.append(StringDecoder.decode(byteArrayOf(), 112)).append(e.message).toString())
        }
        val r: SwapGenderResponse = res.response
        agePicResult.postValue(r.bodyPicUrl)
    }
}
