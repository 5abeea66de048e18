/*
 * Decides which Boolean to feed to a BooleanToggleConsumer that carries the receiver and the
 * follow-up action. The choice depends on the current session's news config. With a positive title
 * expiry, the last launch value is mapped through ElapsedTimeMapper. Otherwise an info message is
 * logged and true is emitted directly. Errors are routed to NoopErrorConsumer.
 */
package app.events;

import java.util.Objects;

import app.proxy.startup.AppProxy;
import app.config.online.OnlineConfigHolder;
import app.config.online.SessionManager;
import app.ads.config.NewsConfig;
import app.log.DebugLogger;

public final class InitTask implements io.reactivex.rxjava3.functions.Action {
  public final UpdateReceiver task;

  public final io.reactivex.rxjava3.functions.Action callback;

  public InitTask(UpdateReceiver task, io.reactivex.rxjava3.functions.Action callback) {
    this.task = task;
    this.callback = callback;
  }

  @Override
  public final void run() {
    UpdateReceiver receiver = this.task;
    io.reactivex.rxjava3.functions.Action next = this.callback;
    Objects.requireNonNull(receiver);

    SessionGate gate = SessionGate.instance;
    OnlineConfigHolder session = SessionManager.INSTANCE.getSession();
    NewsConfig config;
    long titleExpiry;
    // A missing session or missing config gives -1, which counts as non-positive and takes the
    // default true path.
    if (session != null && (config = session.getBConfig()) != null) {
      titleExpiry = config.getTitleExpiry();
    }
    else {
      titleExpiry = -1L;
    }

    io.reactivex.rxjava3.core.Observable source;
    if (titleExpiry > 0L) {
      // first(TRUE) takes the single mapped Boolean and would supply TRUE only if nothing were
      // emitted.
      source = io.reactivex.rxjava3.core.Observable.just(AppProxy.lastLaunch.getValue()).map(new ElapsedTimeMapper<>(titleExpiry)).first(Boolean.TRUE).toObservable();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 71));
    }
    else {
      DebugLogger.Printer printer = Logger.printer();
      // undo the XOR chaining of the encoded bytes
      byte[] data = new byte[]{};
      for (int index = 22; 1 <= index; index--) {
        data[index] ^= data[index - 1];
      }
      data[0] ^= (byte) 0x91;
      printer.info(new String(data, kotlin.text.Charsets.UTF_8));
      // Without a positive expiry the consumer always receives true, so no elapsed-time check is
      // made.
      source = io.reactivex.rxjava3.core.Observable.just(Boolean.TRUE);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 57));
    }

    // NoopErrorConsumer ignores errors, so a failing source never calls BooleanToggleConsumer and
    // the follow-up action does not run.
    source.subscribe(new BooleanToggleConsumer(receiver, next), NoopErrorConsumer.INSTANCE, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
  }
}
