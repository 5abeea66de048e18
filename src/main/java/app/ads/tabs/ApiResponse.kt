/*
 * Gson-mapped response envelope holding an errno code, which starts at -1, and a typed data
 * payload.
 */
package app.ads.tabs

import com.google.gson.annotations.SerializedName

open class ApiResponse<T> {
    @SerializedName("errno")
    private var errno = -1

    @SerializedName("data")
    var responseData: T? = null
        private set
}
