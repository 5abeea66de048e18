// Stand-in for the DP content SDK's small map (its ArrayMap copy).
package support.collection;

import java.util.HashMap;

public class WorkData<K, V> extends HashMap<K, V> {
}
