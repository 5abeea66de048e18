package app.props.console

/**
 * The onNext handler in RetryPromptRunnable; it casts each value to Number and ignores it.
 */
object RetryPromptIntLambda : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Number).toInt()
    }
}
