/*
 * Pairs a level, which defaults to 100, with an optional chunk group.
 */
package app.media.model2

data class Quality(
    var level: Int = 100,
    var chunk: ChunkGroup? = null,
)
