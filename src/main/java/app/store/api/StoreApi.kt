/*
 * Contract for saving one Batch and loading it back, or null.
 */
package app.store.api

import app.kv.model.Batch

interface StoreApi {

	fun save(batch: Batch): Boolean

	fun load(): Batch?
}
