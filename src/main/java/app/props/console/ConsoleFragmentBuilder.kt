/*
 * Gives ConsoleFragment a second name in this package.
 */
package app.props.console

typealias ConsoleFragmentBuilder = ConsoleFragment
