package app.props.console

typealias ConsoleFragmentBuilder = VersionConsoleFragment
