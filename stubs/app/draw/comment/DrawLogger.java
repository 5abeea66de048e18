// Stand-in for the DP content SDK's draw-video event logger (its category, scene and common params).
package app.draw.comment;

import java.util.HashMap;
import java.util.Map;

public class DrawLogger {
    public String category = "";
    public String scene = "";
    public Map<String, Object> commonParams = new HashMap<>();
}
