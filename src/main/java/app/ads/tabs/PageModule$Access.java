/*
 * Only a private constructor exists, so outside code can pass only null.
 */
package app.ads.tabs;

/** The marker that keeps {@link PageModule}'s constructor to its builder. */
public final class PageModule$Access {
    private PageModule$Access() {}
}
