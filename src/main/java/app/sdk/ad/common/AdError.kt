/*
 * Plain holder of error fields; describe joins them all and prints null for absent ones.
 */
package app.sdk.ad.common

/** An ad SDK error: its code, message, reason and detail. */
class AdError(val code: String?, val message: String?, val reason: String?, val detail: String?) {
    fun errorMessage(): String? = message

    fun describe(): String = "[$code] $message $reason $detail"
}
