// Stand-in for the feed-video SDK's application context holder.
package sdk.feed.video.widget.core.utils;

import android.content.Context;

public class AppContext {
    public static Context context;
}
