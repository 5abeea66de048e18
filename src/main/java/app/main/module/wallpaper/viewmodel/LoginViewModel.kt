package app.main.module.wallpaper.viewmodel

import app.base.event.GoldController

/** View model the wallpaper detail page shares with its activity. */
class LoginViewModel : GoldController()
