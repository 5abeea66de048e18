/*
 * A cold Observable that resolves an ARouter path to a Fragment again for each subscriber. The
 * lookup runs synchronously on the subscribing thread. A Fragment result gives onNext then
 * onComplete, while any other result, null included, gives onError with a NullPointerException
 * whose message ends with the path and ')'.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.codec.StringDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Observable

class FragmentRouteObservable(val path: String) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val emitter = FragmentEmitter(observer)
        // The observer gets the emitter as its Disposable before run, so it can dispose before
        // anything is emitted.
        observer.onSubscribe(emitter)
        emitter.run()
    }

    inner class FragmentEmitter(val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {
        override fun run() {
            // Resolve the route; anything that is not a Fragment is reported as an error
            val o = ARouter.getInstance().build(path).navigation()
            if (o is Fragment) {
                if (!isDisposed) {
                    observer.onNext(o)
                    observer.onComplete()
                }
            } else {
                if (!isDisposed) {
                    observer.onError(
                        NullPointerException(
                            StringBuilder(StringDecoder.decode(byteArrayOf(), 42)).append(path).append(')').toString()
                        )
                    )
                }
            }
        }

        /**
         * Nothing to release; disposing only sets the isDisposed flag that run checks before each
         * emission.
         */
        override fun onDispose() {
        }

    }
}
