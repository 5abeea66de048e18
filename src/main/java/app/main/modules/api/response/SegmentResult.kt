/*
 * Gson fills response from the Response member; reading it while unset throws, since it is
 * lateinit.
 */
package app.main.modules.api.response

import com.google.gson.annotations.SerializedName

/** The cloud answer's envelope: its "Response" member, of the call's own answer type. */
class SegmentResult<T : Any> {
    @SerializedName("Response")
    lateinit var response: T
}
