// Stands in for androidx.media2 (MediaItem), which is not served.
package androidx.media2.common;

public class MediaItem {
}
