/*
 * Stores a Batch as Gson JSON in the mmkv instance of KvStore and reads it back, logging the JSON
 * on each save and load.
 */
package app.store.impl

import app.kv.log.Logger
import app.kv.model.Batch
import app.kv.store.KvStore
import app.store.api.StoreApi
import com.google.gson.Gson

class StoreApiImpl : StoreApi {

	override fun save(batch: Batch): Boolean {
		// A serialization failure yields null, so save returns false instead of throwing.
		val json = try {
			Gson().toJson(batch)
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
		Logger.log(
			oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 239),
			oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 203) + json
		)

		return if (json.isNullOrEmpty()) false
		else {
			KvStore.instance.mmkv.encode(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 180), json)
			true
		}
	}

	override fun load(): Batch? {
		// A missing value decodes to the empty-string default, which load treats as nothing
		// stored.
		val json = KvStore.instance.mmkv.decodeString(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 181), "")
		Logger.log(
			oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 242),
			oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 40) + json
		)

		return if (json.isNotEmpty()) {
			// Malformed JSON is caught here and returned as null.
			try {
				Gson().fromJson(json, Batch::class.java)
			} catch (e: Exception) {
				e.printStackTrace()
				null
			}
		} else null
	}
}
