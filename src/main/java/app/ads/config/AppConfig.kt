package app.ads.config

/** Online config section "msgCfg": the ad SDK used for the message pages. */
class AppConfig {
    var sdkType: String = ""
}
