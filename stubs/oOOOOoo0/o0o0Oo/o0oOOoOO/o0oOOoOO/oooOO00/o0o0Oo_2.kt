// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): DefaultLoadErrorHandlingPolicy.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.oooOO00

class o0o0Oo_2
