/*
 * A Java interface with one method, so both Java and Kotlin lambdas convert to it.
 */
package app.media.model2;

public interface Sink<T> {
    void accept(T t);
}
