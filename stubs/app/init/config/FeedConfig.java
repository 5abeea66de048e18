// Stand-in for the DP content SDK's feed settings: the share of a view (percent) that must be visible to count as shown, per content style; none is set here.
package app.init.config;

public class FeedConfig {
    public int immersionRatio;
    public int nineBlockRatio;
    public int defaultRatio;
}
