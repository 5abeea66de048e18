/*
 * Feeds XmlEntryLoader an app asset stream and a root tag name, both strings returned by oo0OOoo,
 * and shares one loader through baseComponent.
 */
package app.crashlog

import app.common.util.LazyFactory
import app.device.XmlEntryLoader
import java.io.IOException
import java.io.InputStream

class AssetConfig : XmlEntryLoader() {

    @Throws(IOException::class)
    override fun openStream(): InputStream =
        context.assets.open(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 165))

    override val rootTag: String get() = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 169)

    companion object{
        // Shared instance, loaded on first use
        @JvmField
        val baseComponent = LazyFactory.create {
            val loader = AssetConfig()
            // getEntries runs inside the factory block, so the loader handed out has already been
            // through it.
            loader.getEntries()
            loader
        }
    }

}
