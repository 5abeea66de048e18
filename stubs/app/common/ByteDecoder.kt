// Stand-in for the hidden-string runtime (in-place byte decoder), joined to the existing one.
package app.common

typealias ByteDecoder = app.core.common.text.codec.ByteCodec
