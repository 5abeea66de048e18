/*
 * Re-exports two landing header layout ids as constants, so code can reach them through this class
 * without importing R.
 */
package app.mireria.scenes;

public final class LayoutRes {
    private LayoutRes() {}

    public static final int scenes_fragment_landing_header_clean = R.layout.scenes_fragment_landing_header_clean;
    public static final int scenes_fragment_landing_header_default = R.layout.scenes_fragment_landing_header_default;
}
