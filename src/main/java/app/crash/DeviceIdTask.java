/*
 * Reads the current device id from AppLog and stores it in the global device state. It then writes
 * the id to the holder's device id file and signals that the id is ready.
 */
package app.crash;

import com.bytedance.applog.AppLog;

import java.util.Objects;

import app.crash.device.DeviceIdCallbacks;
import app.crash.runtime.AppInfoHolder;
import support.io.IoUtils;

public final class DeviceIdTask implements Runnable {
   @Override
   public void run() {
      String deviceId = CrashGlobals.deviceState().deviceId = AppLog.getDid();
      AppInfoHolder holder = AppInfoHolder.getInstance();
      Objects.requireNonNull(holder);
      // A failed write is swallowed, so the ready signal below still fires.
      try {
         IoUtils.writeFile(holder.deviceIdFile, deviceId, false);
      } catch (Throwable ignored) {
      }
      DeviceIdCallbacks.onDeviceIdReady();
   }
}
