/*
 * Checks AppProxy.isStartLrAllowed() on the io scheduler, then delivers the Boolean result on the
 * Android main thread to a ConsentCallback built from the stored receiver and follow-up action.
 */
package app.events;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.proxy.startup.AppProxy;

public final class AsyncSubmitTask implements io.reactivex.rxjava3.functions.Action {
  public final UpdateReceiver task;

  public final io.reactivex.rxjava3.functions.Action callback;

  public AsyncSubmitTask(UpdateReceiver task, io.reactivex.rxjava3.functions.Action callback) {
    this.task = task;
    this.callback = callback;
  }

  @Override
  public final void run() {
    UpdateReceiver receiver = this.task;
    io.reactivex.rxjava3.functions.Action next = this.callback;
    // Throws NullPointerException for a null task before any work is scheduled.
    Objects.requireNonNull(receiver);
    AppProxy proxy = AppProxy.INSTANCE;
    Callable callable = () -> proxy.isStartLrAllowed();

    // Errors from the check go to RxJava's missing-error handler instead of ConsentCallback, so a
    // failing check never reaches the callback or its follow-up action.
    new io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable<>(callable)
        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ConsentCallback(receiver, next),
            io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
  }
}
