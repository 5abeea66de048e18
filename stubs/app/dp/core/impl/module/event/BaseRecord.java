// Stand-in for the DP content SDK's card event base.
package app.dp.core.impl.module.event;

public class BaseRecord {
}
