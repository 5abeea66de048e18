// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): MediaSource.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00OO0oO

interface oO0OOoOO
