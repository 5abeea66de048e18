/*
 * Settings start empty, and getString returns the default for any key absent from values.
 */
package app.sdk.core.module.config

/** The SDK settings received from the server; none until a config arrives. */
class SdkSettings {
    /** The settings by name. */
    val values = HashMap<String, String>()

    fun getString(key: String, defValue: String): String = values[key] ?: defValue
}
