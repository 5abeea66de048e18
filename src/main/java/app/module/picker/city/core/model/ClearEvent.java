package app.module.picker.city.core.model;

/** Posted when the city picker's page goes away. */
public class ClearEvent {
}
