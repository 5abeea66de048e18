/*
 * An immutable holder; charsetName keeps whatever the caller passed, including null.
 */
package api.base;

/**
 * Content type of a body: the charset it names, or null.
 */
public final class ContentInfo {
    public final String charsetName;

    public ContentInfo(String charsetName) {
        this.charsetName = charsetName;
    }
}
