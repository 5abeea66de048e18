package app.props.flags

/** Keys of the console's switches in the config store. */
object FlagKeys {
    /** Whether the console checkbox is ticked. */
    const val flagKey = "console_flag"
}
