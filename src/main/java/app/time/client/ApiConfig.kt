/*
 * Keeps one shared ApiConfig, created lazily under a lock, that builds an Endpoint and an
 * ImageFilterGroup client the first time they are needed. The companion's ensureInitialized,
 * initData and the instance method all lead to the same setup, which builds the endpoint first
 * because the client's constructor takes it.
 */
package app.time.client

import app.core.time.client.api.Endpoint
import app.core.time.client.config.BaseUrlHolder
import app.core.time.client.service.ImageFilterGroup
import app.support.strings.codec.impl.StringDecoder
import guard.strings.TextDecoder

class ApiConfig {
    companion object {
        /**
         * SYNCHRONIZED makes concurrent first callers wait, so they all get the same instance.
         */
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

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseUrlHolder: BaseUrlHolder
    lateinit var endpoint: Endpoint
    lateinit var client: ImageFilterGroup

    /** Sets up the endpoint and the client before a cloud call. */
    fun initData() = ensureInitialized()

    fun ensureInitialized() {
        // The client is the only guard, so if either constructor throws, the next call rebuilds
        // both the endpoint and the client.
        if (!this::client.isInitialized) {
            this.endpoint = Endpoint(StringDecoder.decodeStringLegacy(byteArrayOf(), 62), StringDecoder.decodeStringLegacy(byteArrayOf(), 210))
            val companion = ImageFilterGroup.Companion
            this.client = ImageFilterGroup(this.endpoint, StringDecoder.decodeStringLegacy(byteArrayOf(), 233))
        }
    }
}
