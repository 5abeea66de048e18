// Stand-in for the host framework's settings-screen base class (host.shared.screen), not in the tree.
package host.shared.screen

open class SettingsHost
