// Stand-in for the DP content SDK's small LRU cache (an access-ordered LinkedHashMap).
package app.sdk.dp.internal.core.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruMap<K, V> {
    public final Map<K, V> map;
    private final int maxSize;

    public LruMap(final int maxSize) {
        this.maxSize = maxSize;
        this.map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > LruMap.this.maxSize;
            }
        };
    }

    public void put(K key, V value) {
        map.put(key, value);
    }
}
