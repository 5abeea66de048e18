// Stand-in for the utilities of the content SDK, under the name its init code uses.
package app.util.base.check;

public class EventParams extends app.crash.core.util.EventParams {
}
