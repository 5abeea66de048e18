// Stand-in for the DP content SDK's settings loader; the settings server is not reachable here, so the stored settings stay.
package app.init.config;

public class ConfigLoader {
    public void load() {
    }
}
