package app.core.time.client.api

/** The key pair the cloud image services sign their requests with. */
class Endpoint(val secretId: String, val secretKey: String)
