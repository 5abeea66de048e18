package app.ads.tabs

import app.welteren.json.annotation.JsonName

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
