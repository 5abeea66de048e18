// Stands in for androidx.media2 (MediaMetadata), which is not served.
package androidx.media2.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the media2 class, this one has no getString, so stored strings cannot be read back.
 */
public final class MediaMetadata {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";

    private final Map<String, String> strings;

    MediaMetadata(Map<String, String> strings) {
        this.strings = strings;
    }


    public static final class Builder {
        private final Map<String, String> strings = new HashMap<>();

        public Builder putString(String key, String value) {
            strings.put(key, value);
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(new HashMap<>(strings));
        }
    }
}
