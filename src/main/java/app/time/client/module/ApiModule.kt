package app.time.client.module

import app.core.time.client.api.Endpoint

/** Client of the cloud face-fusion service in one region. */
class ApiModule(val endpoint: Endpoint, val region: String)
