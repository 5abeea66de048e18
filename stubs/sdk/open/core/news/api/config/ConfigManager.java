// Stand-in for the DP content SDK's settings manager, under the name its request code uses.
package sdk.open.core.news.api.config;

public class ConfigManager extends app.init.config.ConfigManager {
}
