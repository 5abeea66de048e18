// Stand-in for the hidden-string runtime (charset decoder), joined to the existing one.
package app.strings.codec.charset

typealias CharsetStringDecoder = app.util.strings.codec.StringCodec
