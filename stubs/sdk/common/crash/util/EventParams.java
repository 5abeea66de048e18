// Stand-in for the utilities of the content SDK, under the name its event code uses.
package sdk.common.crash.util;

public class EventParams extends app.crash.core.util.EventParams {
}
