package app.events;

public final class ErrorMessageConsumer implements oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.oOOOoOOO {
  public static final ErrorMessageConsumer INSTANCE = new ErrorMessageConsumer();

  @Override
  public final void accept(Object value) {
    Throwable error = (Throwable)value;
    UpdateReceiver receiver = UpdateReceiver.instance;
    Logger.printer().warn(error.getMessage());
  }
}
