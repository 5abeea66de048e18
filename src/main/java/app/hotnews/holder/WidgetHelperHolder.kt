/*
 * Holds one lazily built shared instance, created on the first getInstance call.
 */
package app.hotnews.holder

class WidgetHelperHolder {

    companion object {
        private val helperLazy = lazy { WidgetHelperHolder() }

        fun getInstance(): WidgetHelperHolder {
            return helperLazy.value
        }
    }
}
