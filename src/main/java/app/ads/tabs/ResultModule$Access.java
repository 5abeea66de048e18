/*
 * Only a private constructor exists, so outside code has nothing but null to pass.
 */
package app.ads.tabs;

/** The marker that keeps {@link ResultModule}'s constructor to its builder. */
public final class ResultModule$Access {
    private ResultModule$Access() {}
}
