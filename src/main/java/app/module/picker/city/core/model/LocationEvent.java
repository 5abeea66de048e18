/*
 * Plain event object; locationName stays null until a sender assigns it.
 */
package app.module.picker.city.core.model;

/** A location fix for the city picker: the name of the place it falls in. */
public class LocationEvent {
    public String locationName;
}
