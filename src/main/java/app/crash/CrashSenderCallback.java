/*
 * Reacts to report callbacks by queuing a device id refresh. After a crash upload or an event log
 * it posts a new DeviceIdTask to the shared dispatcher's handler with zero delay. The config,
 * event JSON and header JSON callbacks do nothing.
 */
package app.crash;

import android.os.Message;

import app.crash.runtime.DispatcherHolder;
import app.crash.runtime.EventDispatcher;

import app.report.ReportListener;

import org.json.JSONObject;

public final class CrashSenderCallback implements ReportListener {
   @Override
   public void onConfig(String first, String second) {
   }

   @Override
   public void onCrashUpload(boolean result, String first, String second, String third, String fourth, String fifth, String sixth) {
      EventDispatcher dispatcher = DispatcherHolder.getDispatcher();
      DeviceIdTask task = new DeviceIdTask();
      // Message.obtain with a Runnable makes the task the message's callback, so the handler runs
      // it on its own thread.
      dispatcher.send(Message.obtain(dispatcher.handler, task), 0L);
   }

   @Override
   public void onEventJson(boolean result, JSONObject json) {
   }

   @Override
   public void onEventLog(String first, String second, String third) {
      EventDispatcher dispatcher = DispatcherHolder.getDispatcher();
      DeviceIdTask task = new DeviceIdTask();
      dispatcher.send(Message.obtain(dispatcher.handler, task), 0L);
   }

   @Override
   public void onHeaderJson(boolean result, JSONObject json) {
   }
}
