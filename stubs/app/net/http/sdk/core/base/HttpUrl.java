// Stand-in for the shaded okhttp of the content SDK: HttpUrl's form canonicalization, done by okhttp3.FormBody.Builder.
package app.net.http.sdk.core.base;

import java.nio.charset.Charset;

public final class HttpUrl {
    /** Percent-encodes as a form field does (the form encode set, '+' kept as %2B, ASCII only). */
    public static String canonicalize(String input, String encodeSet, boolean alreadyEncoded, boolean strict,
                                      boolean plusIsSpace, boolean asciiOnly, Charset charset) {
        // Ignores the encode set and flags, unlike okhttp's canonicalize.
        return new okhttp3.FormBody.Builder(charset).add(input, "").build().encodedName(0);
    }
}
