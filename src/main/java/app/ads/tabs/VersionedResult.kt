package app.ads.tabs

import com.google.gson.annotations.SerializedName as JsonName

/**
 * 带版本的结果封装类
 */
class VersionedResult<T> {
    @JsonName("res")
    var result: T? = null
        private set

    @JsonName("version")
    private var version: String = ""
}
