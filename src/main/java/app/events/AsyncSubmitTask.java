package app.events;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.proxy.startup.AppProxy;

public final class AsyncSubmitTask implements oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.o0oOOoOO {
  public final UpdateReceiver task;

  public final oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.o0oOOoOO callback;

  public AsyncSubmitTask(UpdateReceiver task, oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.o0oOOoOO callback) {
    this.task = task;
    this.callback = callback;
  }

  @Override
  public final void run() {
    UpdateReceiver receiver = this.task;
    oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.o0oOOoOO next = this.callback;
    Objects.requireNonNull(receiver);
    AppProxy proxy = AppProxy.INSTANCE;
    Callable callable = () -> proxy.isStartLrAllowed();

    new oooooooo.o0oOOoOO.o0oOOoOO.oOOOoOOO.oOOOoOOO.ooOoOO00.ooOoOO0_2<>(callable)
        .oo0o0OO0(oooooooo.o0oOOoOO.o0oOOoOO.o000o000.o0oOOoOO.O0OoO0o_3)
        .oOOO00oO(oooooooo.o0oOOoOO.o0oOOoOO.o0oOOoOO.O0OoO0o.oO000oo0.o0oOOoOO())
        .ooOoOO0(new ConsentCallback(receiver, next),
            oooooooo.o0oOOoOO.o0oOOoOO.oOOOoOOO.oO000oo0.o0oOOoOO.oOOOoOOO,
            oooooooo.o0oOOoOO.o0oOOoOO.oOOOoOOO.oO000oo0.o0oOOoOO.O0OoO0o);
  }
}
