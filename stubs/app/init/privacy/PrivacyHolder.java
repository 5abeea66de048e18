// Stand-in for the DP content SDK's holder of the privacy settings.
package app.init.privacy;

public final class PrivacyHolder {
    private static volatile PrivacyHolder instance;

    public static PrivacyHolder getInstance() {
        if (instance == null) {
            synchronized (PrivacyHolder.class) {
                if (instance == null) {
                    instance = new PrivacyHolder();
                }
            }
        }
        return instance;
    }
}
