/*
 * Carries a status code, an optional message and a typed payload.
 */
package app.media.model2

data class Resource<T>(
    var status: Int,
    var message: String? = null,
    var data: T? = null,
) {
    val isSuccess: Boolean
        get() = status == 0

    companion object {
        /**
         * Status 1 makes isSuccess false, and data stays null.
         */
        fun <T> error(message: String?): Resource<T> = Resource(1, message)
    }
}
