/*
 * Forwards core exceptions to the shared event dispatcher as CrashEvents tagged
 * core_exception_monitor, and skips network-type failures. A single static EnsureReporter is
 * created when the class loads, which also sets the shared initialized flag. The two null checks
 * at the top run outside any try, so a null instance or null settings throws to the caller.
 */
package app.crash;

import android.os.Message;

import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.ssl.SSLException;

import app.crash.common.EventNames;
import app.crash.event.CrashEvent;
import app.crash.runtime.DeviceInfoHolder;
import app.crash.runtime.DispatcherHolder;
import app.crash.runtime.EventDispatcher;

import org.apache.http.conn.ConnectTimeoutException;

public class ExceptionReporter {
   public static EnsureReporter instance = new EnsureReporter();

   public static void reportCoreException(Throwable throwable, String message) {
      Objects.requireNonNull(instance);
      Objects.requireNonNull(CrashGlobals.settings);
      ConcurrentLinkedQueue<Object> queue = DeviceInfoHolder.queue;
      Set<String> names = EventNames.names;
      boolean networkError = false;

      try {
         // Uses instanceof, so subclasses match too. A SocketTimeoutException or an
         // SSLHandshakeException marks the error as network. A null throwable matches none of the
         // types and is still reported.
         if (throwable instanceof ConnectTimeoutException || throwable instanceof SocketTimeoutException || throwable instanceof BindException || throwable instanceof ConnectException || throwable instanceof NoRouteToHostException || throwable instanceof PortUnreachableException || throwable instanceof SocketException || throwable instanceof UnknownHostException || throwable instanceof ProtocolException || throwable instanceof SSLException) {
            networkError = true;
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }

      // Network failures are not reported.
      if (!networkError) {
         try {
            EventDispatcher dispatcher = DispatcherHolder.getDispatcher();
            CrashEvent event = new CrashEvent(throwable, message, true, null, "core_exception_monitor");
            dispatcher.send(Message.obtain(dispatcher.handler, event), 0L);
         } catch (Throwable ignored) {
         }
      }

   }
}
