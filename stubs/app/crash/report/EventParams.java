// Stand-in for the DP content SDK's draw event helpers: the category, entrance and scene names of a draw channel.
package app.crash.report;

import app.draw.model.VideoItem;

public class EventParams {
    public static String getCategoryName(int channelType, int contentType) {
        return channelType == 2 ? "hotsoon_video_detail_draw_single" : "hotsoon_video_detail_draw";
    }

    public static String getEnterFrom(VideoItem item, int channelType, int contentType) {
        return item != null && item.fromOutside ? "click_outside" : "click_category";
    }

    public static String getListEntrance(int channelType, int contentType) {
        return channelType == 2 ? "more_shortvideo_single" : "more_shortvideo";
    }

    public static String getSceneType(int channelType) {
        return String.valueOf(channelType);
    }

    public static String getComponentType(int channelType) {
        return channelType == 2 ? "single" : "draw";
    }
}
