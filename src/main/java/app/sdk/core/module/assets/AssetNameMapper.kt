/*
 * Uses one shared instance that looks names up in a private map. A name absent from the map is
 * returned unchanged; for example, mapFileName("a.png") gives a.png.
 */
package app.sdk.core.module.assets

/** Maps an asset's plain name to the name it is packed under; names without a packed form map to themselves. */
class AssetNameMapper private constructor() {
    private val names = HashMap<String, String>()

    fun mapFileName(name: String): String = names[name] ?: name

    companion object {
        private val instance = AssetNameMapper()

        @JvmStatic
        fun getInstance(): AssetNameMapper = instance
    }
}
