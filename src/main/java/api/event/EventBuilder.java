/*
 * Collects parameters for one analytics event and sends it. The put methods and addProcessors fill
 * params and the processor list fluently, then report adds fixed fields, derives the open scene,
 * merges user identity fields, runs the processors in order over the params and passes the result
 * to AppLog.onEventV3. Nothing is sent unless groupId is non-empty, and any failure inside the put
 * methods is swallowed, so the chain keeps going.
 */
package api.event;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.dp.proguard.by.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import sdk.common.crash.util.EventParams;
import app.init.core.DpSdkInitHelper;
import app.init.core.SdkGlobals;
import sdk.open.core.news.api.processor.EventProcessor;
import sdk.open.core.news.api.util.LogUtils;

import org.json.JSONObject;

public final class EventBuilder {

    public final String scene;
    public final Map<String, Object> extras;
    public final String category;
    public final String groupId;
    /**
     * Public and reassignable; report substitutes a fresh object when it is null before adding the
     * identity fields.
     */
    public JSONObject params = new JSONObject();
    /**
     * Created lazily by addProcessors, so it stays null until the first processor is added.
     */
    public List<EventProcessor> processors;

    public EventBuilder(String category, String groupId, String scene, Map<String, Object> extras) {
        this.category = category;
        this.groupId = groupId;
        this.scene = scene;
        this.extras = extras;
    }

    public EventBuilder putString(String key, String value) {
        try {
            // Empty keys and empty values are both skipped, so putString never records an empty
            // string; the numeric and object variants only check the key.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                EventParams.put(params, key, value);
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    public EventBuilder putInt(String key, int value) {
        try {
            if (!TextUtils.isEmpty(key)) {
                EventParams.put(params, key, value);
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    public EventBuilder putLong(String key, long value) {
        try {
            if (!TextUtils.isEmpty(key)) {
                EventParams.put(params, key, value);
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    public EventBuilder putObject(String key, Object object) {
        try {
            if (!TextUtils.isEmpty(key)) {
                EventParams.put(params, key, object);
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    public EventBuilder addProcessors(EventProcessor... eventProcessor) {
        try {
            if (eventProcessor.length > 0) {
                if (processors == null) {
                    processors = new ArrayList<>();
                }
                // Appends in argument order, and report later applies processors in this same list
                // order.
                Collections.addAll(processors, eventProcessor);
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    public void report() {
        putString("sdk_version", "2.9.1.8");
        putString("category", category);
        String channel = category;
        String openScene = scene;
        // With no scene, the open scene is derived from the category: for example "subv_news"
        // matches none of the five MVID categories, then matches the "subv_" prefix and yields
        // "VID"; a category matching neither group yields "NEWS".
        if (TextUtils.isEmpty(openScene)) {
            if ("hotsoon_video_detail_draw".equals(channel) || "hotsoon_video".equals(channel)
                    || "open_sv_daoliu_card".equals(channel) || "push_mvid".equals(channel)
                    || "saas_live_square_sati".equals(channel)) {
                openScene = "MVID";
            } else if ("video".equals(channel) || channel.startsWith("subv_") || "push_vid".equals(channel)) {
                openScene = "VID";
            } else {
                openScene = "NEWS";
            }
        }
        putString("open_scene", openScene);
        // Tests the original scene field, not openScene, so a derived scene still reports
        // "default".
        putString("partner_type", TextUtils.isEmpty(scene) ? "default" : "content");
        String endType = "inside";
        Map<String, Object> extras = this.extras;
        if (extras != null) {
            Object value = extras.get("end_type");
            if (value != null) {
                // An end_type entry in extras overrides the "inside" default.
                endType = (String) value;
            }
        }
        putString("end_type", endType);
        String tag = this.groupId;
        String track = category;
        JSONObject info = params;
        List<EventProcessor> processFunctions = this.processors;
        String eventName = "open_news_";
        // The event is only emitted when groupId is non-empty; otherwise report just fills params
        // without sending.
        if (!TextUtils.isEmpty(tag)) {
            if (info == null) {
                info = new JSONObject();
            }
            try {
                String userId = DpSdkInitHelper.getInstance().mUserId;
                int userType = DpSdkInitHelper.getInstance().mUserType;
                // Joins type and id with an underscore, e.g. type 1 and id "abc" give "1_abc".
                String userUniqueId = String.format(Locale.getDefault(), "%s_%s", userType, userId);
                EventParams.put(info, "params_for_special", "open_news");
                EventParams.put(info, "traffic_type", "open");
                EventParams.put(info, "user_id", userId);
                EventParams.put(info, "user_type", userType);
                EventParams.put(info, "user_unique_id", userUniqueId);
                EventParams.put(info, "utm_source", SdkGlobals.userAgent);
            } catch (Throwable ignored) {
            }
            if (processFunctions != null && !processFunctions.isEmpty()) {
                for (EventProcessor function : processFunctions) {
                    if (function != null) {
                        // Each processor receives the previous one's output, so later processors
                        // see earlier changes; null entries are skipped.
                        info = function.process(info);
                    }
                }
            }
            // The event name is the fixed prefix plus groupId, e.g. groupId "feed" gives
            // "open_news_feed".
            AppLog.onEventV3(eventName + tag, info);
            // Stays false unless the lookup below succeeds and returns true; any failure there is
            // ignored and the debug log is simply skipped.
            boolean debuggable = false;
            try {
                y_2 reflectUtil = y_2.oO000oo0("com.bytedance.sdk.dp.DPDebugTools");
                reflectUtil.O0O0("sApplogPrint");
                debuggable = (Boolean) reflectUtil.oOOOoOOO();
            } catch (Throwable ignored) {
            }
            if (debuggable) {
                try {
                    LogUtils.log("UploadFilter", tag + "=" + track + "=" + info, null);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
