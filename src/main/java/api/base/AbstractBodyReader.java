/*
 * Base for readers of a response body: subclasses supply the body source, content info and length,
 * and readString decodes the whole body as text, choosing the charset from the content info.
 */
package api.base;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

import sdk.open.core.news.api.io.IoUtils;
import sdk.open.core.news.api.source.BodySource;

public abstract class AbstractBodyReader implements Closeable {
    @Override
    public void close() {
        IoUtils.closeQuietly(getSource());
    }

    public final String readString() throws IOException {
        BodySource input = getSource();
        try {
            String charsetName = null;
            ContentInfo contentInfo = getContentInfo();
            if (contentInfo != null) {
                charsetName = contentInfo.charsetName;
            }
            // Falls back to the default charset when there is no content info or charset name, or
            // when Charset.forName rejects the name, since its illegal-name and
            // unsupported-charset exceptions both extend IllegalArgumentException.
            Charset charset = IoUtils.DEFAULT_CHARSET;
            if (null != charsetName) {
                try {
                    charset = Charset.forName(charsetName);
                } catch (IllegalArgumentException e) {
                    // Unknown charset
                }
            }
            return input.decode(IoUtils.readBytes(input, charset));
        } finally {
            IoUtils.closeQuietly(input);
        }
    }

    /**
     * Returns the body source.
     */
    public abstract BodySource getSource();

    /**
     * Returns the content-info.
     */
    public abstract ContentInfo getContentInfo();

    /**
     * Returns the body length.
     */
    public abstract long getContentLength();
}
