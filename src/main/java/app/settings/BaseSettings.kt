/*
 * Exposes SettingsHost under this package with no added members or overrides.
 */
package app.settings

import host.shared.screen.SettingsHost

class BaseSettings : SettingsHost()
