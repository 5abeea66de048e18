// Stand-in for the hidden-string runtime (in-place byte decoder), joined to the existing one.
package app.core.strings

typealias ByteArrayDecoder = app.core.common.text.codec.ByteCodec
