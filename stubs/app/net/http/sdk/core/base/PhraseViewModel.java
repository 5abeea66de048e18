// Stand-in for the shaded okhttp of the content SDK: the Call interface.
package app.net.http.sdk.core.base;

public interface PhraseViewModel {
    /**
     * Only enqueue here; okhttp's Call also has execute and cancel.
     */
    void enqueue(Callback responseCallback);
}
