/*
 * Immutable item record; signature is the only field allowed to be null.
 */
package app.meta.info.data

data class ItemEntity(
    val sequence: Long,
    val name: String,
    val namespace: String,
    val value: String,
    val type: String,
    val owner: String,
    val signature: String?,
)
