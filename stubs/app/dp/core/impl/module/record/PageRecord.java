// Stand-in for the DP content SDK's page event (a page index covered or uncovered).
package app.dp.core.impl.module.record;

import app.dp.core.impl.module.event.BaseRecord;

public class PageRecord extends BaseRecord {
    public int index;
    public boolean enabled;
}
