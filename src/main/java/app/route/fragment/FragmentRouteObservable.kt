package app.route.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter as Navigator
import app.util.text.codec.StringDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable as DisposableBase
import io.reactivex.rxjava3.core.Observer as CleanupItemViews
import io.reactivex.rxjava3.core.Observable as Source2

class FragmentRouteObservable(val path: String) : Source2<Fragment>() {

    override fun subscribeActual(observer: CleanupItemViews<in Fragment>) {
        val emitter = FragmentEmitter(observer)
        observer.onSubscribe(emitter)
        emitter.run()
    }

    inner class FragmentEmitter(val observer: CleanupItemViews<in Fragment>) : DisposableBase(), Runnable {
        override fun run() {
            // Resolve the route; anything that is not a Fragment is reported as an error
            val o = Navigator.getInstance().build(path).navigation()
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

        override fun onDispose() {
        }

    }
}
