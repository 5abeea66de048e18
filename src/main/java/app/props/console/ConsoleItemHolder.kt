/*
 * Runs the day check afresh on every access; nothing is cached.
 */
package app.props.console

/** The console's date row: whether the app's recorded day is still today. */
object ConsoleItemHolder {
    val instance: Boolean
        get() = DayChangeChecker.isSameDay()
}
