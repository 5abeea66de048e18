// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): DefaultExtractorsFactory.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.oooOOOoO

class ooOoOO0_2
