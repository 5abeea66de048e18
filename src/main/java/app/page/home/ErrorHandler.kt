/*
 * Handles a stream failure by logging its message through the presenter's view and resetting page
 * data to the default pool.
 */
package app.page.home

import io.reactivex.rxjava3.functions.Consumer
import support.text.TextDecoder

class ErrorHandler<T>(val presenter: HomePresenter) : Consumer<Any> {
    override fun accept(e: Any) {
        val error = e as Throwable
        presenter.view.error(TextDecoder.decode(byteArrayOf(), 36) + error.message)
        presenter.pageData.setValue(presenter.createDefaultPage())
    }
}
