/*
 * Republishes five layout resource ids of R as constants of this class; the private constructor
 * keeps it from being instantiated.
 */
package app.deeplink2;

public final class PipeR {
    private PipeR() {}

    public static final int pi__activity_toolbar_web = R.layout.pi__activity_toolbar_web;
    public static final int pi__layout_web = R.layout.pi__layout_web;
    public static final int pi__layout_web_embed = R.layout.pi__layout_web_embed;
    public static final int pi__layout_web_toolbar = R.layout.pi__layout_web_toolbar;
    public static final int sls__layout_state_view = R.layout.sls__layout_state_view;
}
