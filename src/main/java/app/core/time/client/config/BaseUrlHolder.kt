package app.core.time.client.config

import app.core.time.client.api.Endpoint

/** Client of the cloud body-analysis service in one region. */
class BaseUrlHolder(val endpoint: Endpoint, val region: String)
