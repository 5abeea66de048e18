/*
 * A Sink that takes any value, null included; it only redeclares accept with the Any? type.
 */
package app.media.model2

interface AdResultConsumer : Sink<Any?> {
    override fun accept(value: Any?)
}
