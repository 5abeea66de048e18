/*
 * Shared stateless error consumer that logs only the Throwable's message at warn level and drops
 * the stack trace.
 */
package app.events;

public final class ErrorMessageConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public static final ErrorMessageConsumer INSTANCE = new ErrorMessageConsumer();

  @Override
  public final void accept(Object value) {
    Throwable error = (Throwable)value;
    UpdateReceiver receiver = UpdateReceiver.instance;
    Logger.printer().warn(error.getMessage());
  }
}
