package app.ads.tabs

import com.google.gson.annotations.SerializedName

/**
 * 带版本的结果封装类
 */
class VersionedResult<T> {
    @SerializedName("res")
    var result: T? = null
        private set

    @SerializedName("version")
    private var version: String = ""
}
