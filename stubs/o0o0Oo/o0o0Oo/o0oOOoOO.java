// Stand-in for the hidden-string runtime: the charset the code's inline-decoded strings are read with.
package o0o0Oo.o0o0Oo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class o0oOOoOO {
    public static final Charset o0oOOoOO = StandardCharsets.UTF_8;

    private o0oOOoOO() {
    }
}
