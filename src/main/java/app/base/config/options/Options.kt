/*
 * Builds an immutable options object holding one int: setValue returns the same builder for
 * chaining, and a value that is never set stays 0.
 */
package app.base.config.options

/** Options holding one [value], made through [Builder]. */
class Options private constructor(val value: Int) {

    class Builder {
        private var value: Int = 0

        fun setValue(value: Int): Builder {
            this.value = value
            return this
        }

        fun build(): Options = Options(value)
    }
}
