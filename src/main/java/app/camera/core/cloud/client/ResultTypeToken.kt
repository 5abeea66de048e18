package app.camera.core.cloud.client

import app.camera.core.cloud.client.model.AgeResponse
import app.camera.core.cloud.common.SegmentResult
import com.google.gson.reflect.TypeToken

/** The answer type of the age-change call made through [client]. */
class ResultTypeToken(val client: Any?) : TypeToken<SegmentResult<AgeResponse>>()
