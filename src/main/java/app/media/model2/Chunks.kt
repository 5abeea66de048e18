/*
 * Chunks is simply another name for ChunkGroup in this package.
 */
package app.media.model2

typealias Chunks = ChunkGroup
