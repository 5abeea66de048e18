// Stand-in for the hidden-string runtime (in-place byte decoder), joined to the existing one.
package app.codec

typealias ByteDecoder = app.core.common.text.codec.ByteCodec
