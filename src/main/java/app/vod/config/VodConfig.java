/*
 * Holds one lazily created VodConfig, made under the class lock. Its manager field must be set
 * before getRegion or getVodKey, since both throw NullPointerException while it is null; they then
 * return a fixed region string or the client secret from SdkGlobals.
 */
package app.vod.config;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import java.util.Objects;

import app.init.core.SdkGlobals;

public class VodConfig {
   public static VodConfig instance;
   public VodManagerRef manager;

   public static String getRegion() {
      Objects.requireNonNull(getInstance().manager);
      return "china";
   }

   public static VodConfig getInstance() {
      synchronized (VodConfig.class) {
         if (instance == null) {
            instance = new VodConfig();
         }
      }
      return instance;
   }

   public static String getVodKey() {
      // The cast also throws ClassCastException unless manager is a DPVodManager.oO000oo0.
      Objects.requireNonNull((DPVodManager.oO000oo0) getInstance().manager);
      return SdkGlobals.clientSecret;
   }

   public interface VodManagerRef {
   }
}
