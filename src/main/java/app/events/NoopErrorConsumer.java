package app.events;

public final class NoopErrorConsumer implements oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.oOOOoOOO {
  public static final NoopErrorConsumer INSTANCE = new NoopErrorConsumer();

  @Override
  public final void accept(Object value) {
    Throwable error = (Throwable)value;
    UpdateReceiver receiver = UpdateReceiver.instance;
  }
}
