/*
 * Base for a typed value that subclasses render as JavaScript source text.
 */
package web.jsbridge.arg;

abstract public class JsArg<T> {

    public T value;

    public JsArg(T value) {
        this.value = value;
    }

    /**
     * 以下函数供继承
     */
    abstract public String toJsString();
}
