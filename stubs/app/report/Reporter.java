// Stand-in for the DP content SDK's comment-close reporter: its reports go nowhere.
package app.report;

import java.util.Map;

public class Reporter {
    private static final Reporter INSTANCE = new Reporter();

    public static Reporter getInstance() {
        return INSTANCE;
    }

    public void send(Event event) {
    }

    public static class Event {
        public int eventType;
        public String groupId;
        public Map<String, Object> extras;
        public String webViewKey;
        public String sourceId;
        public int color;
        public Object videoItem;
        public long durationMillis;
    }
}
