/*
 * Base activity that splits onCreate into window, content and data steps, each a no-op by default.
 * It also offers a transformer that ends streams on destroy.
 */
package app.framework.component

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/** Base activity: sets up its window, lays out its content, then loads its data. */
abstract class ActivityHost : AppCompatActivity() {

    open fun setupWindow() {}

    open fun setupContent() {}

    open fun setupData(savedInstanceState: Bundle?) {}

    /** Leaves the page the way the back key does. */
    open fun closePage() {
        // Goes through the dispatcher, so enabled back callbacks run first; when none is enabled,
        // the activity's default back handling applies.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window setup comes before content because window features must be requested before
        // setContentView. Data loads last and receives the saved state.
        setupWindow()
        setupContent()
        setupData(savedInstanceState)
    }

    /** Ends the stream it is composed into when this activity is destroyed. */
    fun <T : Any> operatorArg(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.takeUntil(Observable.create<Lifecycle.Event> { emitter ->
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(event)
            }
            // The observer is added when takeUntil subscribes and removed by setCancellable once
            // the stream ends. Items pass through until ON_DESTROY, then the upstream is disposed
            // and the downstream completes.
            lifecycle.addObserver(observer)
            emitter.setCancellable { lifecycle.removeObserver(observer) }
        })
    }
}
