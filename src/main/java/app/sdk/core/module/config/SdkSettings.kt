package app.sdk.core.module.config

/** The SDK settings received from the server; none until a config arrives. */
class SdkSettings
