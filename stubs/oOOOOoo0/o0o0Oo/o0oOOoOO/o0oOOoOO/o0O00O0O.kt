// Stand-in for ExoPlayer (not on Maven Central; obfuscated copy the app names): PlaylistTimeline.
package oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO

import com.google.android.exoplayer2.Timeline
import oOOOOoo0.o0o0Oo.o0oOOoOO.o0oOOoOO.o00OO0oO.ooO00oo0

class o0O00O0O(holders: Collection<o00O00Oo.o0oOOoOO>, shuffleOrder: ooO00oo0) :
    Timeline(holders.sumOf { it.timeline.oOOOoOOO })
