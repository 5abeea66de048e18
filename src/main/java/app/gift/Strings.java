/*
 * Exposes one string id of R as a constant of this class, which cannot be instantiated.
 */
package app.gift;

public final class Strings {
    private Strings() {}

    public static final int get_award_err = R.string.get_award_err;
}
