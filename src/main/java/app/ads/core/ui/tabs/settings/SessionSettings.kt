package app.ads.core.ui.tabs.settings

import app.ads.tabs.AppSettings

/** The settings of a list page opened with a session, made from the page's [base] settings. */
class SessionSettings(val base: AppSettings) : AppSettings()
