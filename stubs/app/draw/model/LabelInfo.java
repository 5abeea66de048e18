// Stand-in for the DP content SDK's label of a draw-video item.
package app.draw.model;

public class LabelInfo {
    public String url;
}
