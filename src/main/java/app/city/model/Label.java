/*
 * Wraps one text string, set at construction and left public.
 */
package app.city.model;

public class Label {
    public String text;

    public Label(String text) {
        this.text = text;
    }
}
