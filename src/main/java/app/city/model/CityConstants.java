/*
 * Declares an empty class with no fields or methods.
 */
package app.city.model;

public class CityConstants {
}
