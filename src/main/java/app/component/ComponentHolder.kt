package app.component

import app.component.feature.AppInfoProvider
import app.sdk.core.config.SdkConfig
import app.text.codec.StringDecoder

class ComponentHolder {
    /**
     * The provider is built only on the first read of value; Kotlin's default lazy mode
     * synchronizes that construction.
     */
    @JvmField
    val infoFactory = lazy { AppInfoProvider() }

    /**
     * Stays null until assigned from outside.
     */
    @JvmField
    var component: SdkConfig? = null

    companion object {
        @JvmField
        val providerFactory = lazy { ComponentHolder() }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 2)
        }
    }
}
