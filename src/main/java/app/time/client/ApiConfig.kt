package app.time.client

import app.core.time.client.api.Endpoint
import app.core.time.client.config.BaseUrlHolder
import app.core.time.client.service.ImageFilterGroup
import app.support.strings.codec.impl.StringDecoder
import guard.strings.TextDecoder

class ApiConfig {
    companion object {
        @get:JvmName("instance") private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiConfig() }
        fun getInstance(): ApiConfig {
            return instance
        }

        fun ensureInitialized(): ApiConfig = instance.also { it.ensureInitialized() }

        init {
            StringDecoder.decodeStringLegacy(byteArrayOf(), 123)
            TextDecoder.decode(byteArrayOf(), 35)
        }
    }

    var baseUrlHolder: BaseUrlHolder? = null
    lateinit var endpoint: Endpoint
    var client: ImageFilterGroup? = null

    fun ensureInitialized() {
        if (this.client == null) {
            this.endpoint = Endpoint(StringDecoder.decodeStringLegacy(byteArrayOf(), 62), StringDecoder.decodeStringLegacy(byteArrayOf(), 210))
            val companion = ImageFilterGroup.Companion
            this.client = ImageFilterGroup(this.endpoint, StringDecoder.decodeStringLegacy(byteArrayOf(), 233))
        }
    }
}
