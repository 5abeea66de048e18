package lib.dialog.result.ext

import android.app.Activity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Runs [onResultOk] when the dialog closes with the positive result. */
fun Observable<Int>.handleResult(onResultOk: () -> Unit): Disposable = subscribe { code ->
    if (code == Activity.RESULT_OK) onResultOk()
}
