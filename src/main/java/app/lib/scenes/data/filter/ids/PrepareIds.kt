package app.lib.scenes.data.filter.ids

import app.lib.collections.core.util.ext.ScenesCfg

/** The scene ids as a list the guides take their picks from. */
fun <T> prepareIds(ids: Collection<T>): MutableList<T> = ScenesCfg.toMutable(ids)
