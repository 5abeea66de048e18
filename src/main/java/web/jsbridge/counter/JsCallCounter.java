/*
 * Holds a count and an index, both starting at zero.
 */
package web.jsbridge.counter;

public class JsCallCounter {

    public int count;
    public int index;

    public JsCallCounter() {
        this.count = 0;
        this.index = 0;
    }
}
