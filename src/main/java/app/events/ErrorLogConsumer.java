/*
 * Shared stateless error consumer that logs the received Throwable at error level with a fixed
 * message built from a byte array read as UTF-8.
 */
package app.events;

import app.log.DebugLogger;

public final class ErrorLogConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

  @Override
  public final void accept(Object value) {
    // Any value that is not a Throwable throws ClassCastException here.
    Throwable error = (Throwable)value;
    UpdateReceiver receiver = UpdateReceiver.instance;
    DebugLogger.Logger printer = Logger.printer();

    // undo the XOR chaining of the encoded bytes
    byte[] data = new byte[]{};
    for (int index = 16; 1 <= index; index--) {
      data[index] ^= data[index - 1];
    }
    data[0] ^= (byte) 0xec;
    printer.error(error, new String(data, kotlin.text.Charsets.UTF_8));
  }
}
