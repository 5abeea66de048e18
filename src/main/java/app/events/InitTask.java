package app.events;

import java.util.Objects;

import app.proxy.startup.AppProxy;
import app.charge.screen.core.session.Session;
import app.config.online.SessionManager;
import app.charge.screen.core.session.config.BConfig;
import app.common.util.log.debug.output.DebugLogger;

public final class InitTask implements oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.o0oOOoOO {
  public final UpdateReceiver task;

  public final oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.o0oOOoOO callback;

  public InitTask(UpdateReceiver task, oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.o0oOOoOO callback) {
    this.task = task;
    this.callback = callback;
  }

  @Override
  public final void run() {
    UpdateReceiver receiver = this.task;
    oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.o0oOOoOO next = this.callback;
    Objects.requireNonNull(receiver);

    SessionGate gate = SessionGate.instance;
    Session session = SessionManager.INSTANCE.getSession();
    BConfig config;
    long titleExpiry;
    if (session != null && (config = session.getBConfig()) != null) {
      titleExpiry = config.getTitleExpiry();
    }
    else {
      titleExpiry = -1L;
    }

    io.reactivex.rxjava3.core.Observable source;
    if (titleExpiry > 0L) {
      source = AppProxy.INSTANCE.getLsn().oooOO0o(new ElapsedTimeMapper<>(titleExpiry)).o000o000(Boolean.TRUE).ooO0oO0o();
      o0o0Oo.oOO0O0.oO000oo0.oOOOOoo0_2.ooOoOO00(source, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 71));
    }
    else {
      DebugLogger.Printer printer = Logger.Companion.printer();
      // undo the XOR chaining of the encoded bytes
      byte[] data = new byte[]{};
      for (int index = 22; 1 <= index; index--) {
        data[index] ^= data[index - 1];
      }
      data[0] ^= (byte) 0x91;
      printer.info(new String(data, o0o0Oo.o0o0Oo.o0oOOoOO.o0oOOoOO));
      source = io.reactivex.rxjava3.core.Observable.oOO0O0(Boolean.TRUE);
      o0o0Oo.oOO0O0.oO000oo0.oOOOOoo0_2.ooOoOO00(source, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[] {}, 57));
    }

    source.ooOoOO0(new NewsImageItem(receiver, next), NoOpErrorHandler.INSTANCE, oooooooo.o0oOOoOO.o0oOOoOO.oOOOoOOO.oO000oo0.o0oOOoOO.O0OoO0o);
  }
}
