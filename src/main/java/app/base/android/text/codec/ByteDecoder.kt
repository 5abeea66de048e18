/*
 * Names support.codec.ByteDecoder within the text codec package.
 */
package app.base.android.text.codec

typealias ByteDecoder = support.codec.ByteDecoder
