// Stand-in for the DP content SDK's component event reporter (no reporting here).
package sdk.common.log.report;

import java.util.Map;

import app.sdk.data.serial.model.media.VideoItem;

public class EventParams {
    public static void reportShow(String category, String position, String scene, VideoItem item, Map<String, Object> extra) {
    }

    public static void reportClick(String category, String position, String scene, VideoItem item, Map<String, Object> extra) {
    }
}
