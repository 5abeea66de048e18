/*
 * Wraps an optional ad value with its status and a message.
 */
package app.ad.session.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

public data class AdResult<T>(
    public val value: T?,
    public val status: AdStatus,
    public val message: String
)
