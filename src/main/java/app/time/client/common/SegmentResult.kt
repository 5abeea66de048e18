/*
 * If the JSON lacks Response, Gson leaves data unset and reading it throws
 * UninitializedPropertyAccessException.
 */
package app.time.client.common

import app.time.client.api.segment.SegmentResponse
import com.google.gson.annotations.SerializedName

/** The cloud answer's envelope: its "Response" member. */
class SegmentResult {
    @SerializedName("Response")
    lateinit var data: SegmentResponse
}
