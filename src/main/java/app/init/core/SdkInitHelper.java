/*
 * Runs one-time setup of the SDK from a DPSdkConfig, an optional config file, or both, and returns
 * at once when isInitialized is already set. It checks the required credentials, copies config
 * values into SdkGlobals, optionally starts AppLog, and registers an InitTask and a
 * process-specific ResponseCallback in AdRegistry. It then runs the video, host and live steps and
 * finally hands a login listener to LoginHolder, whose result drives device-id storage and token
 * loading. State lives in static singletons and SdkGlobals, so order matters: SdkGlobals.sdkReady
 * is assigned before the registry step reads it, and the flag is set only at the end.
 */
package app.init.core;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.proguard.ag.b_2;
import com.bytedance.sdk.dp.proguard.by.y_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.base.check.EventParams;
import app.sdk.applog.AppLogConfig;
import app.sdk.dp.proxy.core.crash.CrashGuard;
import app.sdk.dp.proxy.core.env.AppHolder;
import app.sdk.dp.proxy.core.env.DebugFlags;
import api.listener.ResponseCallback;
import app.sdk.dp.proxy.core.common.AppContext;
import app.sdk.dp.proxy.core.common.DeviceIdHolder;
import app.sdk.dp.proxy.core.common.InitTask;
import app.sdk.dp.proxy.core.common.LogUtils;
import app.sdk.dp.proxy.core.common.LoginHolder;
import app.sdk.dp.proxy.core.common.PrefsHolder;
import app.sdk.dp.proxy.core.common.SdkSingleton;
import app.sdk.dp.proxy.core.common.TokenHolder;
import app.sdk.dp.proxy.core.ad.AdRegistry;
import app.sdk.dp.proxy.core.cleanup.CleanupItemViews;
import app.sdk.dp.proxy.core.cleanup.FallbackCleanupItemViews;
import app.sdk.dp.proxy.core.live.LiveInitializer;
import app.sdk.dp.proxy.core.feature.LiveCardConfig;
import app.sdk.dp.proxy.core.feature.RedParams;
import app.sdk.dp.proxy.core.feature.VideoHolder;
import app.sdk.dp.proxy.core.feature.VideoInitializer;

public class SdkInitHelper {
	public static AtomicBoolean isInitialized = new AtomicBoolean(false);
	public static void init(Context ctx, String configPath, DPSdkConfig config) {
		// The flag is set once setup has completed, so a later call returns here.
		if (isInitialized.get()) {
			return;
		}
		AppContext.setContext(ctx);
		if (config != null) {
			LogUtils.debug = config.isDebug();
		}
		// Without a config file path the caller's config is required. With a path, the file's
		// parse result must land in SdkGlobals.sdkComponent, and its values later override the
		// caller's.
		if (TextUtils.isEmpty(configPath)) {
			EventParams.checkNotNull(config, "DPSdkConfig not be null 1");
		} else {
			Objects.requireNonNull(CrashGuard.getInstance());
			b_2.a(ctx, configPath);
			EventParams.checkNotNull(SdkGlobals.sdkComponent, configPath + ": config file parser error");
			LogUtils.log("InitHelperBase", "config file parser success: " + SdkGlobals.sdkComponent.toString(),
					null);
		}
		// Built from the parsed file's partner, secure key and app id when the caller passed none.
		if (config == null) {
			config = new DPSdkConfig.Builder().partner(SdkGlobals.sdkComponent.partner)
					.secureKey(SdkGlobals.sdkComponent.secureKey).appId(SdkGlobals.sdkComponent.appId)
					.build();
		}
		// Non-empty file values win over caller-supplied ones; empty or missing file values keep
		// the caller's.
		if (SdkGlobals.sdkComponent != null) {
			if (!TextUtils.isEmpty(SdkGlobals.sdkComponent.partner)) {
				config.setPartner(SdkGlobals.sdkComponent.partner);
			}
			if (!TextUtils.isEmpty(SdkGlobals.sdkComponent.secureKey)) {
				config.setSecureKey(SdkGlobals.sdkComponent.secureKey);
			}
			if (!TextUtils.isEmpty(SdkGlobals.sdkComponent.appId)) {
				config.setAppId(SdkGlobals.sdkComponent.appId);
			}
		}
		EventParams.checkNotNull(config, "DPSdkConfig not be null 2");
		EventParams.checkNotNull(config.getPartner(), "DPSdkConfig.partner not be null");
		EventParams.checkNotNull(config.getSecureKey(), "DPSdkConfig.secureKey not be null");
		EventParams.checkNotNull(config.getAppId(), "DPSdkConfig.appId not be null");
		final boolean hasRedParams = RedParams.hasRedParams();
		LogUtils.log("InitHelperBase", "red params has: " + hasRedParams, null);
		// LuckConfig is required only when red params exist without empower and luck is not
		// explicitly disabled; a null LuckConfig falls into this branch and meets the LuckConfig
		// not be null check.
		if (hasRedParams) {
			final boolean hasEmpower = RedParams.hasEmpower();
			LogUtils.log("InitHelperBase", "red params has empower: " + hasEmpower, null);
			if (!hasEmpower) {
				if (config.getLuckConfig() == null || config.getLuckConfig().mEnableLuck) {
					final DPSdkConfig.LuckConfig luckConfig = config.getLuckConfig();
					EventParams.checkNotNull(luckConfig, "LuckConfig not be null");
					EventParams.checkNotNull(luckConfig.mApplication, "LuckConfig.mApplication not be null");
					EventParams.checkNotNull(luckConfig.mLuckKey, "LuckConfig.mLuckKey not be null");
					EventParams.checkNotNull(luckConfig.mLicenseStr, "LuckConfig.mLicenseStr not be null");
					EventParams.checkNotNull(luckConfig.mAdCodeIdBox, "LuckConfig.mAdCodeIdBox not be null");
					EventParams.checkNotNull(luckConfig.mAdCodeIdMoney,
							"LuckConfig.mAdCodeIdMoney not be null");
					EventParams.checkNotNull(luckConfig.mAdCodeIdSignIn,
							"LuckConfig.mAdCodeIdSignIn not be null");
					EventParams.checkNotNull(luckConfig.mLoginCallback,
							"LuckConfig.mLoginCallback not be null");
				} else {
					LogUtils.log("InitHelperBase", "red params enable: false", null);
				}
			}
		}
		AppContext.setContext(ctx);
		// Field names don't follow the getters: the debug flag goes to sdkReady, partner to
		// userAgent, secure key to appSecret, and app id to clientSecret. sdkReady later feeds
		// DebugFlags.debug.
		SdkGlobals.sdkReady = config.isDebug();
		SdkGlobals.userAgent = config.getPartner();
		SdkGlobals.appSecret = config.getSecureKey();
		SdkGlobals.clientSecret = config.getAppId();
		SdkGlobals.drawPreloadEnabled = config.isPreloadDraw();
		SdkGlobals.initListener = config.getInitListener();
		SdkGlobals.privacyController = config.getPrivacyController();
		SdkGlobals.initState = config.getImageCacheSize();
		config.getLiveConfig();
		SdkGlobals.toastController = config.getToastController();
		SdkGlobals.configChannel = config.getOldPartner();
		SdkGlobals.serviceHost = config.getOldUUID();
		SdkGlobals.appKey = config.getContentUUID();
		SdkGlobals.luckConfig = config.getLuckConfig();
		
		LogUtils.debug = config.isDebug();
		// AppLog is started here unless the config says the caller initializes it; this instance
		// gets the app id, log level 0, encryption and auto-tracking.
		if (!config.isNeedInitAppLog()) {
			LogUtils.log("InitHelperBase", "applog init by developer", null);
		} else {
			AppLogConfig appLogConfig = new AppLogConfig(config.getAppId(), "dpsdk");
			appLogConfig.setLogLevel(0);
			appLogConfig.enableEncrypt = true;
			appLogConfig.enableAutoTrack = true;
			AppLog.init(AppContext.context, appLogConfig);
		}
		// Double-checked creation, so concurrent callers end up with a single SdkSingleton.
		if (SdkSingleton.instance == null) {
			synchronized (SdkSingleton.class) {
				if (SdkSingleton.instance == null) {
					SdkSingleton.instance = new SdkSingleton();
				}
			}
		}
		SdkSingleton singleton = SdkSingleton.instance;
		Objects.requireNonNull(singleton);
		AdRegistry adRegistry = AdRegistry.getInstance();
		InitTask initTask = new InitTask(singleton);
		// Locking the registry turns registration plus the check-then-put on sdkMap into one step
		// for any code that locks the same object, so this code stores at most one
		// ResponseCallback under the key.
		synchronized (adRegistry) {
			adRegistry.register(initTask);
			if (!adRegistry.sdkMap.containsKey("YOUR_TNC_APP_ID")) {
				// the implementation depends on the process the SDK runs in
				ResponseCallback tncSdk;
				if (AppHolder.isMainProcess(AppContext.context)) {
					tncSdk = new CleanupItemViews();
				} else {
					tncSdk = new FallbackCleanupItemViews();
				}
				tncSdk.init(initTask);
				DebugFlags.debug = SdkGlobals.sdkReady;
				adRegistry.sdkMap.put("YOUR_TNC_APP_ID", tncSdk);
				AppContext.logEvent("AdTNCSdk", "init", "YOUR_TNC_APP_ID", "init success", "");
			}
		}
		
		VideoHolder videoHolder = VideoHolder.INSTANCE;
		VideoInitializer videoInitializer = VideoHolder.initializer;
		// Static initializer slot; when it is null the video step is skipped.
		if (videoInitializer != null) {
			videoInitializer.initVideo();
		}
		
		// host
		try {
			// Any Throwable from the host init step is printed and setup continues.
			y_2 reflect = y_2.oO000oo0("com.bytedance.sdk.dp.DPInitProxy");
			reflect.O0OoO0o("init", Context.class, DPSdkConfig.class);
			Object[] params = new Object[]{ctx, config};
			reflect.oooOO0o(reflect.oO000oo0, params);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
		// live
		LiveCardConfig liveCardConfig = LiveCardConfig.INSTANCE;
		DPSdkConfig.LiveConfig liveConfig = config.getLiveConfig();
		LiveInitializer liveInitializer = LiveCardConfig.initializer;
		// Runs only if a live initializer has been set, passing whatever config.getLiveConfig()
		// returns.
		if (liveInitializer != null) {
			liveInitializer.initLive(liveConfig, ctx);
		}
		
		if (LoginHolder.instance == null) {
			synchronized (LoginHolder.class) {
				if (LoginHolder.instance == null) {
					LoginHolder.instance = new LoginHolder();
				}
			}
		}
		LoginHolder loginHolder = LoginHolder.instance;
		// Only the device-id update depends on success; the OAID observer and token loading run
		// either way.
		LoginHolder.LoginListener listener = new LoginHolder.LoginListener() {
			@Override
			public void onResult(boolean success) {
                if (success) {
                    String did = AppLog.getDid();
                    boolean loaded = DeviceIdHolder.loaded;
                    // Persists AppLog's device id under did only when it is non-empty and differs
                    // from the cached one.
                    if (!TextUtils.isEmpty(did) && !did.equals(DeviceIdHolder.deviceId)) {
                        DeviceIdHolder.deviceId = did;
                        PrefsHolder prefsHolder = NewsImageItem.getPrefs();
                        String deviceId = DeviceIdHolder.deviceId;
                        prefsHolder.pref.edit().putString("did", deviceId).apply();
                    }
                }
                try {
                    AppLog.setOaidObserver(new TokenHolder());
                } catch (Throwable e) {
                    // ignore
                }
                // token
                DpSdkInitHelper dpSdkInitHelper = DpSdkInitHelper.getInstance();
                // Resets the retry count and restores the saved token, its expiry (ti, epoch
                // millis), user id and type, and the last device id from preferences.
                dpSdkInitHelper.mRetryCount = 0;
                String token = dpSdkInitHelper.mPrefs.preferences.getString("tk", null);
                long expiresTime = dpSdkInitHelper.mPrefs.preferences.getLong("ti", 0L);
                dpSdkInitHelper.mUserId = dpSdkInitHelper.mPrefs.preferences.getString("uid", "");
                dpSdkInitHelper.mUserType = dpSdkInitHelper.mPrefs.preferences.getInt("ut", -1);
                String lastDid = dpSdkInitHelper.mPrefs.preferences.getString("did", "");
                // A stored token is adopted only if it has not expired yet.
                if (!TextUtils.isEmpty(token) && expiresTime >= System.currentTimeMillis()) {
                    dpSdkInitHelper.mToken = token;
                    dpSdkInitHelper.mTokenExpireTime = expiresTime;
                }
                // Refresh when there is no token or fewer than 7 days (604,800,000 ms) remain: a
                // token expiring in 3 days is adopted above yet still refreshed here.
                if (TextUtils.isEmpty(token) || (expiresTime - 7 * 24 * 60 * 60 * 1000L) <= System.currentTimeMillis()) {
                    dpSdkInitHelper.requestToken();
                } else {
                    // A fresh token is still refreshed when the stored device id is null or has an
                    // ouid_ or uuid_ prefix; otherwise setup continues with the local token.
                    if (lastDid == null || lastDid.startsWith("ouid_") || lastDid.startsWith("uuid_")) {
                        dpSdkInitHelper.requestToken();
                    } else {
                        LogUtils.log("TokenHelper", "token success from local", null);
                        dpSdkInitHelper.initAfterToken(true);
                    }
                }
			}
		};
		loginHolder.retryCount = 0;
		loginHolder.listener = listener;
		// Clearing queued messages first means a repeated run leaves only the newly sent message
		// pending; the listener and retry count are already set before it is sent.
		loginHolder.handler.removeCallbacksAndMessages(null);
		loginHolder.handler.sendEmptyMessage(60);
		isInitialized.set(true);
	}
}
