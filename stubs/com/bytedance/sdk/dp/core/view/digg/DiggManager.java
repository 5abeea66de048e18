// Stand-in for the DP content SDK's digg (like) icon manager: no server icons, so the views use their bundled ones.
package com.bytedance.sdk.dp.core.view.digg;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiggManager {
    private static final DiggManager INSTANCE = new DiggManager();

    public List<String> numberIconNames;
    public List<String> likeIconNames;
    public final Map<String, Drawable> drawableCache = new HashMap<>();

    public static DiggManager getInstance() {
        return INSTANCE;
    }

    public Drawable loadDrawable(String name) {
        return null;
    }
}
