// Stands in for the app's hidden-string appender (app.base.builder.codec.appendDecoded); appends an opaque token and the value.
package app.base.builder.codec

fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
    builder.append(key.toString()).append(value)
