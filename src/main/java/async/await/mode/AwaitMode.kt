/*
 * Chooses the first, last or only item for Observable.await.
 */
package async.await.mode

/** Which item of a stream an await returns. */
enum class AwaitMode {
    FIRST,
    LAST,
    SINGLE
}
