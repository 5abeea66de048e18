package app.core.time.client.service

import app.core.time.client.api.Endpoint

/** Client of the cloud face-transform service in one region. */
class ImageFilterGroup(val endpoint: Endpoint, val region: String) {
    companion object
}
