// Stand-in for the Bytedance DP content SDK (shaded okhttp Util): charset and close helpers.
package sdk.open.core.news.api.io;

import java.io.Closeable;
import java.nio.charset.Charset;

import sdk.open.core.news.api.source.BodySource;

public final class IoUtils {
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /** The charset to read the source with. */
    public static Charset readBytes(BodySource source, Charset charset) {
        // The source is ignored here; okhttp lets a byte-order mark override the charset.
        return charset;
    }
}
