/*
 * Plain holder filled field by field. Each key stays null until it is set, and JvmField exposes
 * them to Java directly.
 */
package app.init.model

/** The DP SDK's keys as read from its config file. */
class DpLoginRequest {
    @JvmField
    var partner: String? = null

    @JvmField
    var secureKey: String? = null

    @JvmField
    var appId: String? = null

    override fun toString(): String = "DpLoginRequest(partner=$partner, secureKey=$secureKey, appId=$appId)"
}
