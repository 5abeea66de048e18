package app.fenriza.ui.listeners

/**
 * Handles integer values by explicitly ignoring them.
 */
val IgnoreIntAction = { obj: Any ->
        (obj as Number).toInt()
    Unit
}
