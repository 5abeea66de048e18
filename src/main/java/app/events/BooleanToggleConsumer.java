/*
 * Handles one Boolean emission. It first pushes the value to SafeDelegate2's delegate. When the
 * value is false, it also logs a debug message and dispatches an event whose parameters come from
 * the receiver. Finally it logs a verbose message and runs the follow-up action.
 */
package app.events;

import java.util.Objects;

import app.proxy.startup.EventDispatcher;
import app.log.DebugLogger;

public final class BooleanToggleConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public final UpdateReceiver task;

  public final io.reactivex.rxjava3.functions.Action action;

  public BooleanToggleConsumer(UpdateReceiver task, io.reactivex.rxjava3.functions.Action action) {
    this.task = task;
    this.action = action;
  }

  @Override
  public final void accept(Object value) throws Throwable {
    UpdateReceiver receiver = this.task;
    io.reactivex.rxjava3.functions.Action next = this.action;

    Boolean enabled = (Boolean)value;
    Objects.requireNonNull(receiver);
    SafeDelegate2 holder = SafeDelegate2.INSTANCE;
    boolean enabledValue = enabled;
    // A failure in the delegate update is logged and swallowed, so the logging, dispatch and
    // follow-up action still run.
    try {
      SafeDelegate2.delegate.update(enabledValue);
    }
    catch (Exception e) {
      DebugLogger.error(e, "");
    }

    // Only a false value triggers the extra debug log and event dispatch; true goes straight to
    // the verbose log.
    if (!enabled) {
      SessionGate gate = SessionGate.instance;
      DebugLogger.Logger printer = Logger.printer();

      // undo the XOR chaining of the encoded bytes
      byte[] data = new byte[]{};
      for (int index = 13; 1 <= index; index--) {
        data[index] ^= data[index - 1];
      }
      data[0] ^= (byte) 0xe0;
      printer.debug(new String(data, o0o0Oo.o0o0Oo.o0oOOoOO.o0oOOoOO));

      byte[] eventData = new byte[]{};
      for (int index = 17; 1 <= index; index--) {
        eventData[index] ^= eventData[index - 1];
      }
      eventData[0] ^= (byte) 0xbe;
      // The parameters come from receiver.createParams(3), which relies on the earlier
      // requireNonNull check.
      EventDispatcher.dispatch(new String(eventData, o0o0Oo.o0o0Oo.o0oOOoOO.o0oOOoOO), receiver.createParams(3));
    }

    DebugLogger.Logger printer = Logger.printer();

    byte[] data = new byte[]{};
    for (int index = 20; 1 <= index; index--) {
      data[index] ^= data[index - 1];
    }
    data[0] ^= (byte) 0x78;
    printer.verbose(new String(data, o0o0Oo.o0o0Oo.o0oOOoOO.o0oOOoOO));
    // The follow-up action runs last, after the delegate update and logging.
    next.run();
  }
}
