/*
 * On success, loads a banner ad into the splash fragment's root view and passes results to an
 * AdViewConsumer; on failure, posts -3 and attaches the lifecycle observer.
 */
package app.lifecycle.callback

import ads.loader.impl.AdLoader
import androidx.lifecycle.Observer
import app.media.model2.Resource
import app.text.StringDecoder

class ViewStateObserver<T> constructor(private val presenter: SplashAdFragment) : Observer<Resource<*>> {

    override fun onChanged(resource: Resource<*>) {

        // On both paths the timeout job is marked done first, only if it is still false; with no
        // job, nothing is marked.
        presenter.timeoutJob?.done?.compareAndSet(false, true)

        if (resource.isSuccess) {
            val code = StringDecoder.decode(byteArrayOf(), 50)
            AdLoader.instance
              .loadBannerAd(code, presenter.binding.rootView, presenter.viewLifecycleOwner, AdViewConsumer<Any>(presenter))
        } else {
            presenter.getBtnObserver().value = -3
            presenter.attachLifecycleObserver()
        }
    }

}
