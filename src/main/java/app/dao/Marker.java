/*
 * Declares an empty generic interface with one type parameter and no members.
 */
package app.dao;

public interface Marker<T> {
}
