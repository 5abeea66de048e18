// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): the audio-attributes-changed analytics event.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0000o0o

import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o0OOooOo.ooOoOO0_2

class OooOo00_2(@JvmField val eventTime: oO00o.o0oOOoOO, @JvmField val audioAttributes: ooOoOO0_2)
