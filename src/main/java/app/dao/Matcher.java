/*
 * Declares a generic check that tests a value together with an int argument.
 */
package app.dao;

public interface Matcher<T> {

    boolean matches(T t, int i);
}
