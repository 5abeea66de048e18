/*
 * Mutable record of seven account text fields, all defaulting to empty strings.
 */
package app.mine.model

data class AccountInfo(
        var name: String = "",
        var domain: String = "",
        var path: String = "",
        var host: String = "",
        var token: String = "",
        var label: String = "",
        var note: String = ""
)
