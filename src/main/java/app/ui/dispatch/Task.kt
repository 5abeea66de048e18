package app.ui.dispatch

/**
 * A unit of work run by [TaskDispatcher].
 */
fun interface Task {
    fun execute(): Boolean

    class Holder(
        var value: Any
    )
}
