/*
 * Reports "ensure" failures by turning them into events posted to the shared dispatcher with zero
 * delay. ensureNotReach captures the caller's current stack. reportNpthError uses the throwable's
 * own stack and picks the event type from the config stored under the current key. Errors while
 * building or sending an event are swallowed. Only the settings null check and the stack capture
 * in ensureNotReach run outside a try.
 */
package app.crash;

import android.os.Message;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.crash.event.EnsureEvent;
import app.crash.event.EventState;
import app.crash.event.NpthEvent;
import app.crash.event.StackEvent;
import app.crash.runtime.CrashConfig;
import app.crash.runtime.DeviceInfoHolder;
import app.crash.runtime.DispatcherHolder;
import app.crash.runtime.EventDispatcher;

public class EnsureReporter {
   public EnsureReporter() {
      // Sets the shared flag the first time; later instances find it already true and leave it.
      if (!EventState.initialized) {
         EventState.initialized = true;
      }

   }

   public void ensureNotReach(String message) {
      Objects.requireNonNull(CrashGlobals.settings);
      ConcurrentLinkedQueue<Object> queue = DeviceInfoHolder.queue;
      // The stack is taken on the calling thread before posting, so the trace shows the caller and
      // not the handler thread.
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

      try {
         EventDispatcher dispatcher = DispatcherHolder.getDispatcher();
         StackEvent event = new StackEvent(stackTrace, 5, message, "EnsureNotReachHere", null);
         dispatcher.send(Message.obtain(dispatcher.handler, event), 0L);
      } catch (Throwable ignored) {
      }

   }

   public void reportNpthError(String message, Throwable throwable) {
      try {
         ConcurrentLinkedQueue<Object> queue = DeviceInfoHolder.queue;
         String configKey = CrashGlobals.current().getConfigKey();
         CrashConfig config = CrashConfig.configs.get(configKey);
         boolean enabled;
         // Counts as enabled only when a config exists for the key and its raw config is set. A
         // missing key or a null raw config gives false and falls back to an NpthEvent tagged
         // ensure_err_npth.
         if (config != null && config.rawConfig != null) {
            enabled = config.enabled;
         } else {
            enabled = false;
         }

         if (enabled) {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            EventDispatcher dispatcher = DispatcherHolder.getDispatcher();
            EnsureEvent event = new EnsureEvent(stackTrace, throwable, message, "EnsureNotReachHere", 0);
            dispatcher.send(Message.obtain(dispatcher.handler, event), 0L);
         } else {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            EventDispatcher dispatcher = DispatcherHolder.getDispatcher();
            NpthEvent event = new NpthEvent(stackTrace, throwable, message, "EnsureNotReachHere", "ensure_err_npth", 0);
            dispatcher.send(Message.obtain(dispatcher.handler, event), 0L);
         }
      } catch (Throwable ignored) {
      }

   }
}
