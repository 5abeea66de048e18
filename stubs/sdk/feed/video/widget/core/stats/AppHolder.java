// Stand-in for the DP content SDK's scene-entry stats bridge (no reporting here).
package sdk.feed.video.widget.core.stats;

public class AppHolder {
    public final String scene;
    public final String category;

    public AppHolder(Object owner, String scene, String category, Object extra) {
        this.scene = scene;
        this.category = category;
    }

    public void onEnter(String scene) {
    }
}
