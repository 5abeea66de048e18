// Stand-in for the Bytedance applog SDK's init config (app id, channel, log level, encryption and auto-track switches).
package app.sdk.applog;

public class AppLogConfig {
    public final String appId;
    public final String channel;
    public int logLevel;
    public boolean enableEncrypt;
    public boolean enableAutoTrack;

    public AppLogConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }
}
