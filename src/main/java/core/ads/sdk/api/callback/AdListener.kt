package core.ads.sdk.api.callback

/** Receives ad events of a screen. */
interface AdListener
