package app.ads.config

import app.ads.tabs.AppConfig

class NonNullStringHolder(val config: AppConfig)
