package app.sdk.core.module.config

/** Config values of the SDK by name. */
class ConfigMap : HashMap<String, String>()
