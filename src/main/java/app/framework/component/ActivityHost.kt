package app.framework.component

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/** Base activity: lays out its content first, then loads its data. */
abstract class ActivityHost : AppCompatActivity() {

    abstract fun setupContent()

    abstract fun setupData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContent()
        setupData(savedInstanceState)
    }

    /** Ends the stream it is composed into when this activity is destroyed. */
    fun <T : Any> operatorArg(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.takeUntil(Observable.create<Lifecycle.Event> { emitter ->
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(event)
            }
            lifecycle.addObserver(observer)
            emitter.setCancellable { lifecycle.removeObserver(observer) }
        })
    }
}
