package app.props.console

/** The console's config list, opened from the main console's mode-config row. */
typealias ModeFragment = ConsoleListFragment

/** The console's switch and news-config page, opened from the main console's log row. */
typealias ModeFragment2 = ConsoleItemsFragment
