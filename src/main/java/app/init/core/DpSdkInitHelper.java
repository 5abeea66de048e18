/*
 * Obtains an access token from the server, stores it in fields and a preferences file, then runs
 * the initialization that depends on it. requestToken registers a callback with ApiClient. On
 * success the callback calls saveTokenInfo and then initAfterToken(true). On error it may retry
 * once, otherwise it calls initAfterToken(false). initAfterToken reports the result by reflection,
 * may init DPRedBridge, fills and restores the shared ConfigStore, starts its loader, and fires
 * the preload calls. The class is a lazily created singleton whose token fields are shared by
 * these methods.
 */
package app.init.core;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.dp.proguard.ag.b_2;
import com.bytedance.sdk.dp.proguard.by.y_2;

import java.util.Objects;

import org.json.JSONObject;

import app.crash.util.EventParams;
import api.request.ApiClient;
import api.request.Callback2;
import app.text.helpers.StringHelpers;
import app.init.privacy.PrivacyHolder;
import app.init.red.RedStatus;
import sdk.open.core.news.api.response.TokenResponse;
import app.init.config.ConfigManager;
import app.init.config.ConfigStore;
import app.init.helper.CoroutineHelper;
import app.init.model.TokenData;
import app.init.util.LogUtils;
import app.init.util.PrefsHolder;

public class DpSdkInitHelper {

    /**
     * volatile makes a thread that sees a non-null value also see the fully constructed object,
     * which double-checked locking in getInstance depends on.
     */
    public static volatile DpSdkInitHelper sInstance;

    /**
     * The outer check skips locking once the instance exists; the inner check, under the class
     * lock, stops two racing threads from each creating one.
     */
    public static DpSdkInitHelper getInstance() {
        if (sInstance == null) {
            synchronized (DpSdkInitHelper.class) {
                if (sInstance == null) {
                    sInstance = new DpSdkInitHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Backing store for the keys tk, ti, uid, ut and did written by saveTokenInfo.
     */
    public PrefsHolder mPrefs = PrefsHolder.create("DPSdk-token", 0);
    public String mToken;
    /**
     * Absolute expiry in epoch milliseconds, computed in saveTokenInfo; not checked by getToken.
     */
    public long mTokenExpireTime;
    public String mUserId;
    public int mUserType;
    /**
     * Bounds the retries in requestToken; nothing in this class resets it, so the single retry
     * applies across the instance's lifetime.
     */
    public int mRetryCount = 0;

    /**
     * Runs after every token attempt, whether it succeeded or failed. Each reflective call sits in
     * its own try block, so a missing class or method is logged and later steps still run.
     */
    public final void initAfterToken(boolean success) {
        try {
            // Boolean.TYPE is the primitive boolean class, distinct from Boolean.class.
            y_2 reflector = y_2.oO000oo0("com.bytedance.sdk.dp.DPInitProxy");
            reflector.O0OoO0o("setTokenResult", Boolean.TYPE);
            reflector.oooOO0o(reflector.oO000oo0, new Object[]{success});
        } catch (Throwable e) {
            LogUtils.error("RInitHelper", "setTokenResult reflect error: ", e);
        }

        boolean redAvailable = RedStatus.isAvailable();
        boolean redInited = RedStatus.isInited();
        // A null luckConfig counts the same as mEnableLuck being false.
        boolean enableLuck = SdkGlobals.luckConfig != null && SdkGlobals.luckConfig.mEnableLuck;
        LogUtils.error("RRedHelper", "red init start: "
                + redAvailable + ", " + redInited + ", " + enableLuck, null);
        if (redAvailable && !redInited && enableLuck) {
            try {
                y_2 reflector = y_2.oO000oo0("com.bytedance.sdk.dp.DPRedBridge");
                reflector.O0OoO0o("init");
                reflector.oooOO0o(reflector.oO000oo0, new Object[0]);
                // Set only after the invoke returns without throwing, so a failed init leaves the
                // flag unchanged.
                RedStatus.initialized = true;
            } catch (Throwable e) {
                LogUtils.warn("RRedHelper", "red init error: ", e);
            }
        }
        LogUtils.error("RRedHelper", "red init: " + RedStatus.initialized, null);

        ConfigManager configHelper = ConfigManager.getInstance();
        ConfigStore configStore = configHelper.configStore;
        // Defaults to 0 when no update time was ever saved.
        configStore.lastUpdateTime = configStore.prefs.preferences.getLong("update_time", 0L);
        // Registers 30 display-label-to-category-key pairs into the store's categories before any
        // cached config is applied.
        StringHelpers.putCategory("\u63a8\u8350", "__all__", configStore.categories);
        StringHelpers.putCategory("\u89c6\u9891", "video", configStore.categories);
        StringHelpers.putCategory("\u70ed\u70b9", "news_hot", configStore.categories);
        StringHelpers.putCategory("\u793e\u4f1a", "news_society", configStore.categories);
        StringHelpers.putCategory("\u5a31\u4e50", "news_entertainment", configStore.categories);
        StringHelpers.putCategory("\u79d1\u6280", "news_tech", configStore.categories);
        StringHelpers.putCategory("\u61c2\u8f66\u5e1d", "news_car", configStore.categories);
        StringHelpers.putCategory("\u8d22\u7ecf", "news_finance", configStore.categories);
        StringHelpers.putCategory("\u519b\u4e8b", "news_military", configStore.categories);
        StringHelpers.putCategory("\u4f53\u80b2", "news_sports", configStore.categories);
        StringHelpers.putCategory("\u5ba0\u7269", "news_pet", configStore.categories);
        StringHelpers.putCategory("\u4eba\u6587", "news_culture", configStore.categories);
        StringHelpers.putCategory("\u56fd\u9645", "news_world", configStore.categories);
        StringHelpers.putCategory("\u65f6\u5c1a", "news_fashion", configStore.categories);
        StringHelpers.putCategory("\u6e38\u620f", "news_game", configStore.categories);
        StringHelpers.putCategory("\u65c5\u6e38", "news_travel", configStore.categories);
        StringHelpers.putCategory("\u5386\u53f2", "news_history", configStore.categories);
        StringHelpers.putCategory("\u63a2\u7d22", "news_discovery", configStore.categories);
        StringHelpers.putCategory("\u7f8e\u98df", "news_food", configStore.categories);
        StringHelpers.putCategory("\u517b\u751f", "news_regimen", configStore.categories);
        StringHelpers.putCategory("\u5065\u5eb7", "news_health", configStore.categories);
        StringHelpers.putCategory("\u80b2\u513f", "news_baby", configStore.categories);
        StringHelpers.putCategory("\u6545\u4e8b", "news_story", configStore.categories);
        StringHelpers.putCategory("\u7f8e\u6587", "news_essay", configStore.categories);
        StringHelpers.putCategory("\u6559\u80b2", "news_edu", configStore.categories);
        StringHelpers.putCategory("\u623f\u4ea7", "news_house", configStore.categories);
        StringHelpers.putCategory("\u804c\u573a", "news_career", configStore.categories);
        StringHelpers.putCategory("\u6444\u5f71", "news_photography", configStore.categories);
        StringHelpers.putCategory("\u52a8\u6f2b", "news_comic", configStore.categories);
        StringHelpers.putCategory("\u661f\u5ea7", "news_astrology", configStore.categories);

        // Restore the cached config (Base64-encoded JSON) if present
        String cfgData = configStore.prefs.preferences.getString("cfg_data", "");
        // A missing or empty cfg_data skips the restore. If Base64 decoding throws, cfgData keeps
        // the raw stored text, and that text goes to parseJson unchanged. If parsing yields null,
        // nothing is applied.
        if (!TextUtils.isEmpty(cfgData)) {
            try {
                cfgData = new String(Base64.decode(cfgData, 0));
            } catch (Throwable ignored) {
            }
            JSONObject json = EventParams.parseJson(cfgData);
            if (json != null) {
                configStore.applyConfig(false, null, CoroutineHelper.parse(json));
            }
        }
        // Runs whether or not a cached config was found.
        configHelper.configLoader.load();

        // Throws NullPointerException if no PrivacyHolder instance is returned, which stops both
        // preload calls below.
        Objects.requireNonNull(PrivacyHolder.getInstance());
        b_2.a();
        // drawPreload needs both a successful token and the drawPreloadEnabled flag; drawPreload2
        // below runs in every case, even after a token failure.
        if (success && SdkGlobals.drawPreloadEnabled) {
            try {
                y_2 reflector = y_2.oO000oo0("com.bytedance.sdk.dp.DPInitProxy");
                reflector.O0OoO0o("drawPreload");
                reflector.oooOO0o(reflector.oO000oo0, new Object[0]);
            } catch (Throwable e) {
                LogUtils.error("RInitHelper", "drawPreload reflect error: ", e);
            }
        }
        try {
            y_2 reflector = y_2.oO000oo0("com.bytedance.sdk.dp.DPInitProxy");
            reflector.O0OoO0o("drawPreload2");
            reflector.oooOO0o(reflector.oO000oo0, new Object[0]);
        } catch (Throwable e) {
            LogUtils.error("RInitHelper", "drawPreload2 reflect error: ", e);
        }
    }

    /**
     * A null response leaves the fields and prefs unchanged. A non-null response must carry
     * non-null data.
     */
    public void saveTokenInfo(TokenResponse response) {
        if (response == null) {
            return;
        }
        TokenData tokenData = response.data;
        mToken = tokenData.token;
        // The 1000L literal makes the multiplication long; for example, expireSeconds 7200 gives
        // now plus 7,200,000 ms.
        mTokenExpireTime = System.currentTimeMillis() + tokenData.expireSeconds * 1000L;
        mUserId = tokenData.userId;
        mUserType = tokenData.userType;

        // Each key uses its own editor, and apply writes asynchronously, so the fields are current
        // before the file is.
        mPrefs.preferences.edit().putString("tk", mToken).apply();
        mPrefs.preferences.edit().putLong("ti", mTokenExpireTime).apply();
        mPrefs.preferences.edit().putString("uid", mUserId).apply();
        mPrefs.preferences.edit().putInt("ut", mUserType).apply();
        mPrefs.preferences.edit().putString("did", response.deviceId).apply();
    }

    /**
     * Falls back to the saved "tk" value when the field is null or empty, and returns null if none
     * was ever saved.
     */
    public String getToken() {
        if (TextUtils.isEmpty(mToken)) {
            mToken = mPrefs.preferences.getString("tk", null);
        }
        return mToken;
    }

    /**
     * The callback calls back into this same instance, so saveTokenInfo always fills the fields
     * before initAfterToken(true) reads state.
     */
    public void requestToken() {
        ApiClient.getInstance().register(new Callback2<TokenResponse>() {
            @Override
            public void onSuccess(TokenResponse response) {
                LogUtils.error("TokenHelper", "token success from server", null);
                saveTokenInfo(response);
                initAfterToken(true);
            }

            @Override
            public void onError(int code, String msg, TokenResponse response) {
                LogUtils.error("TokenHelper", "token failure: " + code + ", " + msg, null);
                // Retry once when the server returns code 1
                if (code == 1 && mRetryCount < 1) {
                    // Trace: a first failure with code 1 raises the count to 1 and re-requests; a
                    // second failure of any code goes to initAfterToken(false).
                    mRetryCount++;
                    requestToken();
                    return;
                }
                initAfterToken(false);
            }
        });
    }
}
