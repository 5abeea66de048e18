package app.media.model2

interface AdResultConsumer {
    fun accept(value: Any?)
}
