// Stand-in for the Bytedance DP content SDK (shaded okio source): a readable body.
package sdk.open.core.news.api.source;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

public interface BodySource extends Closeable {
    /** Reads the rest of the source as text in the given charset. */
    String decode(Charset charset) throws IOException;
}
