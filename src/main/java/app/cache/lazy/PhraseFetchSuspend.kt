/*
 * Wraps the key and value of entries in a CacheSpec.
 */
package app.cache.lazy

import app.cache.model.CacheSpec

internal fun LazyHolder.fetchPhraseSpec(): CacheSpec {
    return CacheSpec(
        key = entries.key,
        value = entries.value,
    )
}
