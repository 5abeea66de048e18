// Stand-in for the DP content SDK's cached play result of a draw-video item.
package app.draw.model;

public class PlayResult {
    public String id;
}
